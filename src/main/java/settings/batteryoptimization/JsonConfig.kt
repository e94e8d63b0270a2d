package settings.batteryoptimization

import qj.b
import qj.c_2

class JsonConfig: (c_2) -> Unit {
    /**
     * Sets b on the given builder to true and changes nothing else.
     */
    override fun invoke(builder: c_2) {
        builder.b = true
    }
}
