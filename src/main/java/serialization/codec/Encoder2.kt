/*
 * Declares writing a structured value one element at a time: each encode call takes a descriptor,
 * an element index and the value, while endStructure takes only the descriptor. Byte, Char, Short,
 * Float and Double writes take a p0_2 where the others take a SerialDescriptor.
 * shouldEncodeElementDefault is asked per descriptor, with no element index.
 */
package serialization.codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

import app.serialization.primitives.p0_2

interface Encoder2 {

	fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean

	fun endStructure(descriptor: SerialDescriptor)

	fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
	fun encodeByteElement(descriptor: p0_2, index: Int, value: Byte)
	fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)
	fun encodeCharElement(descriptor: p0_2, index: Int, value: Char)
	fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)
	fun encodeShortElement(descriptor: p0_2, index: Int, value: Short)
	fun encodeFloatElement(descriptor: p0_2, index: Int, value: Float)
	fun encodeDoubleElement(descriptor: p0_2, index: Int, value: Double)

	fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

	fun <T> encodeSerializableElement(
		descriptor: SerialDescriptor,
		index: Int,
		serializer: SerializationStrategy<T>,
		value: T
	)

	/**
	 * Takes a KSerializer and accepts a null value, unlike encodeSerializableElement.
	 */
	fun <T> encodeNullableSerializableElement(
		descriptor: SerialDescriptor,
		index: Int,
		serializer: KSerializer<T>,
		value: T?
	)
}
