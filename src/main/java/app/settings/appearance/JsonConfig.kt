/*
 * Configures a kotlinx.serialization Json builder to ignore unknown keys.
 */
package app.settings.appearance

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
