package app.chartpage.ui

import kotlinx.serialization.json.JsonBuilder

/**
 * Lambda that configures a Json builder.
 */
class JsonOptionsConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // Mutates the given builder in place. No other option is set.
        jsonBuilder.ignoreUnknownKeys = true
    }
}
