package app.albumpage

import qj.b

/**
 * A stateless singleton, so every builder passed in gets the same setting.
 */
internal object JsonSettings : (qj.c_2) -> Unit {
    override fun invoke(builder: qj.c_2) {
        builder.b = true
    }
}
