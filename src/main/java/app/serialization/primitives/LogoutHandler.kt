/*
 * Serializes a primitive array as a collection. Serialize writes the array's size and then hands
 * the elements to writeContent. Deserialize starts from the builder of an empty array, fills it
 * through readElement and builds the array at the end. Subclasses supply the size, the builder,
 * the empty value and the reading and writing of each element.
 */
package app.serialization.primitives

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeCollection

/**
 * Serializer of a primitive array as a list of [primitiveSerializer]'s values (kotlinx.serialization's
 * PrimitiveArraySerializer, internal there): a subclass writes the elements and reads each into its [Builder].
 */
public abstract class LogoutHandler<Element, Array, Builder : CoverCardBindingBase<Array>>(
    primitiveSerializer: KSerializer<Element>,
) : KSerializer<Array> {
    final override val descriptor: p0_2 = p0_2(primitiveSerializer.descriptor)

    protected abstract fun Array.collectionSize(): Int

    protected abstract fun Array.toBuilder(): Builder

    protected abstract fun empty(): Array

    protected abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    protected abstract fun writeContent(encoder: CompositeEncoder, content: Array, size: Int)

    final override fun serialize(encoder: Encoder, value: Array) {
        val size = value.collectionSize()
        // encodeCollection writes the size first, then runs writeContent for the elements, then
        // closes the structure.
        encoder.encodeCollection(descriptor, size) { writeContent(this, value, size) }
    }

    final override fun deserialize(decoder: Decoder): Array {
        // Because it starts from an empty array, the builder holds only the elements read below.
        val builder = empty().toBuilder()
        decoder.decodeStructure(descriptor) {
            // In sequential mode the format gives the size first and then the elements in index
            // order, so readElement is told not to check indexes.
            if (decodeSequentially()) {
                val size = decodeCollectionSize(descriptor)
                // Grows the buffer once, up front. For example, a size of 100 with ContentMapper's
                // 10-slot buffer gives max(100, 20) = 100 slots in one copy, with no repeated
                // doubling.
                builder.ensureCapacity(size)
                for (index in 0 until size) readElement(this, index, builder, false)
            } else {
                // Otherwise the format names each element's index until DECODE_DONE, so
                // readElement is asked to check each index.
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    readElement(this, index, builder, true)
                }
            }
        }
        // For ContentMapper, this copies only the first position elements and drops the unused
        // buffer slots.
        return builder.build()
    }
}
