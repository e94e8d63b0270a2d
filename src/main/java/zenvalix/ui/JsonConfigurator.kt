/*
 * Configures kotlinx Json builders to skip unknown keys instead of failing.
 */
package zenvalix.ui

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
