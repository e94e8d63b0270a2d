// Stand-in for Glide's ByteBufferUtil under the name that a shrinker gave it: d writes a buffer to a
// file (handed on to the real ByteBufferUtil); a is its shared scratch buffer and b_2 the view of a
// heap buffer's array (offset a, limit b, data c), both private in the library.
package da

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference

object a_2 {
    @JvmField
    val a = AtomicReference<ByteArray>()

    @JvmStatic
    fun d(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)

    class b_2(@JvmField val c: ByteArray, @JvmField val a: Int, @JvmField val b: Int)
}
