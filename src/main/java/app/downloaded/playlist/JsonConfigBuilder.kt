/*
 * Configures a kotlinx Json builder so that decoding skips unknown keys instead of failing.
 */
package app.downloaded.playlist

import kotlinx.serialization.json.JsonBuilder

object JsonConfigBuilder : (JsonBuilder) -> Unit {

    override fun invoke(it: JsonBuilder) {
        it.ignoreUnknownKeys = true
    }
}
