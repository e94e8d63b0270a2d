package app.settings.playback

import qj.b
import qj.c_2

object JsonConfigurator : (c_2) -> Unit {

    /**
     * Only sets b to true; every other builder option is left unchanged.
     */
    override fun invoke(builder: c_2) {
        builder.b = true
    }
}
