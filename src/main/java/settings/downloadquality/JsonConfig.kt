/*
 * Configures a Json builder to skip unknown keys instead of failing.
 */
package settings.downloadquality

import kotlinx.serialization.json.JsonBuilder

/** Json builder configuration block. */
object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
