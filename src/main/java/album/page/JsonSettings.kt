/*
 * Configures Json decoding to skip unknown keys instead of failing.
 */
package album.page

import kotlinx.serialization.json.JsonBuilder

object JsonSettings : ((JsonBuilder) -> Unit) {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
