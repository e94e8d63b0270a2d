package app.albumpage

import qj.b
import kotlinx.serialization.json.JsonBuilder

/**
 * A stateless singleton, so every builder passed in gets the same setting.
 */
internal object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.b = true
    }
}
