package album.page

import qj.b

object JsonSettings : ((qj.c_2) -> Unit) {
    /**
     * Sets only b; every other builder setting is left as it was.
     */
    override fun invoke(builder: qj.c_2) {
        builder.b = true
    }
}
