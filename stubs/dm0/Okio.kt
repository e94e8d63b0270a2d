// Stand-in for okio's classes under the names that a shrinker gave them (the app's raw deflate
// compressor and decompressor call them): handed on to okio itself.
package dm0

import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.Source
import okio.buffer




/** okio's ByteString; a_2.b decodes a hex string. */
class h_2(val bytes: ByteString) {
    object a_2 {
        fun b(hex: String): h_2 = h_2(hex.decodeHex())
    }
}

/** okio's Okio: b buffers a source. */
object p {
    fun b(source: Source): BufferedSource = source.buffer()
}
