package app.profile.edit

import qj.b
import qj.c_2

// Json builder configuration
internal object JsonConfigLambda : (c_2) -> Unit {
    /**
     * Sets a single builder flag to true and changes nothing else.
     */
    override fun invoke(builder: c_2) {
        builder.b = true
    }
}
