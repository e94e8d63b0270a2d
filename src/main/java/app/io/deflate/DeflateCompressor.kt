package app.io.deflate

import dm0.e_2
import dm0.i_2
import java.io.Closeable
import java.util.zip.Deflater

/**
 * Raw deflate (nowrap) compressor over [buffer]; closing it closes [deflaterSink].
 */
internal class DeflateCompressor(
    val noContextTakeover: Boolean,
) : Closeable {
    val buffer: e_2 = e_2()
    /**
     * nowrap = true produces raw deflate output, without zlib header or checksum.
     */
    val deflater: Deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    val deflaterSink: i_2 = i_2(buffer, deflater)

    override fun close() {
        deflaterSink.close()
    }
}
