package app.io.deflate

import dm0.p
import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource

/**
 * Raw deflate (nowrap) decompressor over [buffer]; closing it closes [inflaterSource].
 */
internal class DeflateDecompressor(
    val noContextTakeover: Boolean,
) : Closeable {
    val buffer: Buffer = Buffer()
    /**
     * nowrap = true expects raw deflate input, without zlib header or checksum.
     */
    val inflater: Inflater = Inflater(/* nowrap= */ true)
    val inflaterSource: InflaterSource = InflaterSource(p.b(buffer), inflater)

    override fun close() {
        inflaterSource.close()
    }
}
