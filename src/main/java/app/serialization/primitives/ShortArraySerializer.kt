/*
 * Decodes each short element into the builder's buffer at its current position, and encodes the
 * first size elements in index order, with ShortSerializer as the element serializer.
 */
package app.serialization.primitives

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Serializer for ShortArrays, written and read element by element.
 */
public object ShortArraySerializer : LogoutHandler<Short, ShortArray, ContentMapper>(ShortSerializer) {
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ContentMapper, checkIndex: Boolean) {
        val value = decoder.decodeShortElement(descriptor, index)
        // Grows the buffer before the value is appended
        builder.ensureCapacity()
        // Post-increment stores the value at the current slot, then advances so the next element
        // lands after it.
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        // Only indices below size are written, so spare buffer capacity never reaches the output.
        for (i in 0 until size) {
            encoder.encodeShortElement(descriptor, i, content[i])
        }
    }

    override fun ShortArray.toBuilder(): ContentMapper = ContentMapper(this)

    override fun empty(): ShortArray = ShortArray(0)

    override fun ShortArray.collectionSize(): Int = size
}
