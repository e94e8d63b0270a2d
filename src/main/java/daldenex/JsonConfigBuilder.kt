/*
 * Configures a kotlinx.serialization Json builder to skip unknown keys instead of failing on them.
 */
package daldenex


import kotlinx.serialization.json.JsonBuilder

class JsonConfigBuilder : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
    }
}
