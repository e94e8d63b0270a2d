package app.serialization.primitives

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

/**
 * Descriptor of a primitive array (kotlinx.serialization's PrimitiveArrayDescriptor, internal there): a list
 * of [elementDescriptor]'s values, named after it ("kotlin.ShortArray").
 */
@OptIn(SealedSerializationApi::class)
public class p0_2(elementDescriptor: SerialDescriptor) : SerialDescriptor by listSerialDescriptor(elementDescriptor) {
    override val serialName: String = "${elementDescriptor.serialName}Array"
}
