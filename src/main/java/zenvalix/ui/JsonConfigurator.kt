package zenvalix.ui

import qj.b
import qj.c_2

/**
 * Stateless singleton, so one instance can configure any number of builders.
 */
object JsonConfigurator : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        builder.b = true
    }
}
