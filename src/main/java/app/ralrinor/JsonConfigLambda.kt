/*
 * Sets up a Json builder so that decoding skips unknown keys instead of failing.
 */
package app.ralrinor


import kotlinx.serialization.json.JsonBuilder

object JsonConfigLambda : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
