/*
 * Json builder block that ignores unknown keys when decoding input.
 */
package settings.downloadquality

import kotlinx.serialization.json.JsonBuilder

/** Json builder configuration block. */
object JsonOptions : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
