/*
 * Configures a kotlinx JSON builder so unknown keys are skipped instead of failing.
 */
package mytracks.ui


import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
