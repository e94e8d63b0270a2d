/*
 * Sets a kotlinx.serialization Json builder to ignore unknown keys, so JSON fields with no
 * matching property do not fail decoding.
 */
package app.layout.page

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : Function1<JsonBuilder, Unit> {
    override fun invoke(p1: JsonBuilder) {
        p1.ignoreUnknownKeys = true
    }
}
