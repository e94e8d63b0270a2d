/*
 * Builder block for a kotlinx.serialization Json instance that turns on lenient parsing.
 */
package app.settings4

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(p1: JsonBuilder) {
        p1.isLenient = true
    }
}
