package settings.downloadquality

import qj.b

/** Json builder configuration block. */
object JsonConfig : (qj.c_2) -> Unit {
    override fun invoke(builder: qj.c_2) {
        builder.b = true
    }
}
