package app.bufferutil

import okio.Buffer
import okio.Options
import okio.Segment

/** Buffer operations on segment chains and option tries. */
object BufferUtils {
    val HEX_DIGITS =
            "0123456789abcdef".toByteArray(charset = Charsets.UTF_8)

    /**
     * Returns true if the bytes of [bytes] from index 1 until [bytesLimit] match the segment chain
     * starting at [segmentPos].
     */
    fun rangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var segment: Segment = segment
        var segmentPos = segmentPos
        var limit = segment.limit
        var data = segment.data

        // Starts at 1, so bytes[0] is never compared; when bytesLimit is 1 or less this returns
        // true.
        var i = 1
        while (i < bytesLimit) {
            if (segmentPos == limit) {
                // Crosses into the next segment when this one is used up; the chain must hold
                // enough bytes to cover the range.
                segment = segment.next!!
                segmentPos = segment.pos
                limit = segment.limit
                data = segment.data
            }

            if (data[segmentPos] != bytes[i]) return false
            segmentPos++
            i++
        }
        return true
    }

    /** Reads the line ending at [newline] and consumes its '\n' or "\r\n" terminator. */
    fun readUtf8Line(body: Buffer, newline: Long): String {
        // newline is the index of '\n'. For "ab\r\n" with newline 3, this reads "ab" and skips 2
        // bytes.
        val str = if (newline > 0 && body.getByte(newline - 1) == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = body.readUtf8(newline - 1)
            body.skip(2L)  // '\r\n'.
            result
        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = body.readUtf8(newline)
            body.skip(1L)  // '\n'.
            result
        }
        return str
    }

    /**
     * Returns the index of the option selected by the buffer's bytes, else the longest matching
     * prefix, or -2 when the buffer runs out and [selectTruncated] is set.
     */
    fun select(buffer: Buffer, options: Options, selectTruncated: Boolean): Int {
        // An empty buffer matches nothing: -2 asks for more data when truncation is allowed,
        // otherwise -1.
        val head = buffer.head ?: return (if (selectTruncated) -2 else -1)

        var s: Segment? = head
        var data: ByteArray = head.data
        var pos: Int = head.pos
        var limit: Int = head.limit

        var triePos = 0
        var prefixIndex = -1

        loop@ while (true) {
            // Each trie node starts with two ints: a negative scan length or a positive select
            // count, then the option for the prefix ending here, or -1.
            val scanOrSelect: Int = options.trie[triePos++]
            val nextStep: Int = options.trie[triePos++]
            if (nextStep != -1) prefixIndex = nextStep
            if (s == null) break

            var result: Int
            if (scanOrSelect < 0) {
                // Scan through the byte range for a string that matches the whole options row.
                val trieStop: Int = triePos + -scanOrSelect
                while (true) {
                    // Masked to 0..255 because the trie holds unsigned byte values.
                    val b = data[pos++].toInt() and 0xff

                    // A mismatch ends the search with the longest prefix found so far.
                    if (b != options.trie[triePos++]) return prefixIndex

                    val scanComplete = triePos == trieStop

                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        // Segments form a ring, so getting back to head means the buffer is used
                        // up.
                        if (s === head) {
                            if (!scanComplete) break@loop // We were exhausted before the scan completed.
                            s = null
                        }
                    }

                    if (scanComplete) {
                        result = options.trie[triePos]
                        break
                    }
                }
            } else {
                // Consume a byte from the buffer and look it up among the options.
                val selectChar = data[pos++].toInt() and 0xff

                val rangeLimit = triePos + scanOrSelect
                while (true) {
                    if (triePos == rangeLimit) return prefixIndex

                    if (selectChar == options.trie[triePos]) {
                        // Results sit scanOrSelect entries after the select bytes. With 3 bytes at
                        // t..t+2, a match at t+1 reads its result from t+4.
                        result = options.trie[triePos + scanOrSelect]
                        break
                    }

                    triePos++
                }

                // Advance to the next segment if this one is exhausted.
                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    if (s === head) {
                        s = null // No more segments! The next trie node will be our last step.
                    }
                }
            }

            if (result >= 0) return result // A non-negative result is the selected option.
            triePos = -result // A negative result is the trie position of the next step.
        }

        // Reached only when the buffer runs out mid-match; without selectTruncated, the longest
        // complete prefix wins.
        return if (selectTruncated) -2 else prefixIndex
    }
}
