package app.io.deflate

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.DeflaterSink

/**
 * Raw deflate (nowrap) compressor over [buffer]; closing it closes [deflaterSink].
 */
internal class DeflateCompressor(
    val noContextTakeover: Boolean,
) : Closeable {
    val buffer: Buffer = Buffer()
    /**
     * nowrap = true produces raw deflate output, without zlib header or checksum.
     */
    val deflater: Deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    val deflaterSink: DeflaterSink = DeflaterSink(buffer, deflater)

    override fun close() {
        deflaterSink.close()
    }
}
