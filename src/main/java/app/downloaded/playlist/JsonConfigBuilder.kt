package app.downloaded.playlist

import qj.b
import qj.c_2

/**
 * Only sets b on the given builder and leaves every other setting unchanged.
 */
object JsonConfigBuilder : (c_2) -> Unit {

    override fun invoke(it: c_2) {
        it.b = true
    }
}
