/*
 * Configures a kotlinx.serialization Json builder to skip unknown JSON keys instead of failing.
 */
package app.profile.edit

import kotlinx.serialization.json.JsonBuilder

// Json builder configuration
internal object JsonConfigLambda : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
