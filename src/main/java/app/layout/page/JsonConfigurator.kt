package app.layout.page

import qj.b
import qj.c_2

object JsonConfigurator : Function1<c_2, Unit> {
    /**
     * Stateless; each call only sets b to true on the argument.
     */
    override fun invoke(p1: c_2) {
        p1.b = true
    }
}
