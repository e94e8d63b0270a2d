/*
 * JsonBuilder setup that makes decoding ignore unknown keys instead of failing.
 */
package feedback.ui


import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
