/*
 * Json builder settings that make decoding skip unknown keys.
 */
package app.feed.args

import kotlinx.serialization.json.JsonBuilder

val jsonOptions: JsonBuilder.() -> Unit
        get() = {
            this.ignoreUnknownKeys = true
        }
