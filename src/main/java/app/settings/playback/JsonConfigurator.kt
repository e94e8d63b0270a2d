/*
 * Sets up a kotlinx JSON builder so that decoding skips unknown object keys instead of failing.
 */
package app.settings.playback

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
