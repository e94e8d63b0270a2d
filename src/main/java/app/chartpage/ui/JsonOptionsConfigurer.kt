package app.chartpage.ui

import qj.b
import qj.c_2

/**
 * Lambda that configures a Json builder.
 */
class JsonOptionsConfigurer : (c_2) -> Unit {
    override fun invoke(jsonBuilder: c_2) {
        // Mutates the given builder in place. No other option is set.
        jsonBuilder.b = true
    }
}
