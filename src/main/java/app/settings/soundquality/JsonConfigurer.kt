package app.settings.soundquality

import qj.b
import qj.c_2

/** How the sound quality page reads its breadcrumb: keys that it doesn't know are skipped. */
internal object JsonConfigurer : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        builder.b = true
    }
}
