/*
 * Configures a JsonBuilder so that decoding skips unknown keys instead of failing.
 */
package app.albumpage

import kotlinx.serialization.json.JsonBuilder

internal object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
