package app.query

import p8.e_2
import pl0.r_2

/**
 * Passes each entry's a and b to a new r_2 builder, in list order, and returns the built result.
 */
fun List<e_2>.toRecord(): r_2 {
    val builder = r_2.a_2()
    for (entry in this) {
        builder.a(entry.a, entry.b)
    }
    return builder.d()
}
