/*
 * Configures a kotlinx.serialization Json builder to parse leniently.
 */
package feedback.text

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder)->Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.isLenient = true
    }
}
