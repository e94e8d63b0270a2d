package app.artistpage

import qj.b
import qj.c_2

/**
 * A function used for configuring the JSON parser
 **/
internal object JsonConfigurer : Function1<c_2, Unit> {
    override operator fun invoke(json: c_2) {
        // Mutates the given instance in place and returns nothing.
        json.b = true
    }
}
