/*
 * Growable int buffer seeded with existing data; position starts after that data, and build copies
 * only the filled prefix.
 */
package app.serialization.primitives

import kotlin.math.max

internal class IntArrayBuilder(bufferWithData: IntArray) : CoverCardBindingBase<IntArray>() {
    var buffer: IntArray = bufferWithData
    override var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun build(): IntArray = buffer.copyOf(position)

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // For example, size 3 asked for 10 becomes max(10, 6) = 10.
            buffer = buffer.copyOf(max(capacity, buffer.size * 2))
        }
    }
}
