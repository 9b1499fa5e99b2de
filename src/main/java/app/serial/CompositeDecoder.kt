/*
 * Declares how a structure's elements are read: decodeElementIndex and decodeCollectionSize answer
 * for a descriptor, typed methods read one element each, and endStructure takes the same
 * descriptor at the end.
 */
package app.serial

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Element reads take a descriptor and an index.
 */
public interface CompositeDecoder {
    public val serializersModule: SerializersModule

    public fun decodeSequentially(): Boolean

    public fun decodeElementIndex(descriptor: SerialDescriptor): Int
    /**
     * Takes only the descriptor, so the size applies to the structure, not to one element.
     */
    public fun decodeCollectionSize(descriptor: SerialDescriptor): Int

    public fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    public fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte
    public fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short
    public fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
    public fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    public fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float
    public fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    public fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char
    public fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Returns a Decoder for one element rather than a value.
     */
    public fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder

    /**
     * Typed through T, while the nullable variant below takes a KSerializer<*> and returns Any?,
     * so the caller must cast its result.
     */
    public fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T>,
        previousValue: T?
    ): T

    public fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<*>,
        previousValue: Any?
    ): Any?

    public fun endStructure(descriptor: SerialDescriptor)
}
