package app.serialization.primitives

import kotlin.math.max

/**
 * ShortArraySerializer's builder: the shorts read so far, in a buffer that doubles as it fills.
 */
public class ContentMapper(bufferWithData: ShortArray) : CoverCardBindingBase<ShortArray>() {
    public var buffer: ShortArray = bufferWithData
    override var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun build(): ShortArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(max(requiredCapacity, buffer.size * 2))
        }
    }
}
