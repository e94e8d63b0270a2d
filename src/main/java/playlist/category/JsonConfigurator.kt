/*
 * When applied to a Json builder, it makes decoding skip keys the target class does not declare.
 */
package playlist.category

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures the Json builder.
 */
object JsonConfigurator : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
