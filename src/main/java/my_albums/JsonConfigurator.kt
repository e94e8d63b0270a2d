package my_albums

import json.JsonOptions

/**
 * Sets relaxed on the supplied options and changes nothing else.
 */
object JsonConfigurator : (JsonOptions) -> Unit {
    override fun invoke(options: JsonOptions) {
        options.relaxed = true
    }
}
