/*
 * Sets a Json builder to ignore unknown keys rather than fail.
 */
package my_albums

import kotlinx.serialization.json.JsonBuilder as JsonOptions

object JsonConfigurator : (JsonOptions) -> Unit {
    override fun invoke(options: JsonOptions) {
        options.ignoreUnknownKeys = true
    }
}
