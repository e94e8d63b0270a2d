package renbeto

import qj.b
import qj.c_2

/**
 * Stateless object, so one instance can configure any number of builders.
 */
object JsonConfigurator : Function1<c_2, Unit> {
    override fun invoke(jsonBuilder: c_2) {
        jsonBuilder.b = true
    }
}
