package app.io.deflate

import dm0.h_2

/**
 * SYNC_FLUSH_TAIL is created once, when the object is first accessed.
 */
internal object DeflateConstants {
    /** The bytes 00 00 00 ff ff. */
    val SYNC_FLUSH_TAIL: h_2 = h_2.a_2.b("000000ffff")
}
