package settings.downloadquality

import qj.b

/** Json builder configuration block. */
object JsonOptions : (qj.c_2) -> Unit {
    /**
     * Only b is set to true; no other builder field is touched.
     */
    override fun invoke(builder: qj.c_2) {
        builder.b = true
    }
}
