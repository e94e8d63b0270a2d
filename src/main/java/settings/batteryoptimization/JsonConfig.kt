/*
 * Configures a JSON builder to skip keys the target type lacks instead of failing on them.
 */
package settings.batteryoptimization

import kotlinx.serialization.json.JsonBuilder

class JsonConfig: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
