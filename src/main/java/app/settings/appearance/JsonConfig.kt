package app.settings.appearance

import qj.b
import qj.c_2

/**
 * Configuration lambda that sets flag b to true on each builder it receives.
 */
object JsonConfig : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        builder.b = true
    }
}
