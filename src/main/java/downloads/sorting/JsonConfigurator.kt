/*
 * Json builder setup that lets decoding skip unknown keys instead of failing.
 */
package downloads.sorting

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        p1.ignoreUnknownKeys = true
    }
}
