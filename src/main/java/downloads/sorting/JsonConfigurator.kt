package downloads.sorting

import qj.b

/**
 * Only sets flag b on the given object; nothing else is changed.
 */
object JsonConfigurator : (qj.c_2) -> Unit {
    override fun invoke(p1: qj.c_2) {
        p1.b = true
    }
}
