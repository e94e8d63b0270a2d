/*
 * Configures a JSON builder so that decoding skips unknown object keys instead of failing.
 */
package app.downloads.nav


import kotlinx.serialization.json.JsonBuilder

object LenientJsonConfig: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
