package app.io.deflate

import dm0.e_2
import dm0.n_2
import dm0.p
import java.io.Closeable
import java.util.zip.Inflater

/**
 * Raw deflate (nowrap) decompressor over [buffer]; closing it closes [inflaterSource].
 */
internal class DeflateDecompressor(
    val noContextTakeover: Boolean,
) : Closeable {
    val buffer: e_2 = e_2()
    /**
     * nowrap = true expects raw deflate input, without zlib header or checksum.
     */
    val inflater: Inflater = Inflater(/* nowrap= */ true)
    val inflaterSource: n_2 = n_2(p.b(buffer), inflater)

    override fun close() {
        inflaterSource.close()
    }
}
