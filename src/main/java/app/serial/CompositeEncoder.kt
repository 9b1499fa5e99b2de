/*
 * Declares writing a structure element by element: each writer takes the structure's descriptor
 * and the element's index, inline elements get their own Encoder, and endStructure takes the
 * descriptor at the end.
 */
package app.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

public interface CompositeEncoder {
    public fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<in T>,
        value: T
    )

    /**
     * serializer and value are untyped, so unlike the generic method above the compiler does not
     * check that they agree.
     */
    public fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        value: Any?
    )

    /**
     * Takes no index, so its answer applies to the whole structure.
     */
    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean
    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    public fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    public fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    /**
     * Parameters come as index, value, descriptor, unlike the descriptor-first order of the other
     * writers; call it in that order or with named arguments.
     */
    public fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)
    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    public fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    public fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    public fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder
    public fun endStructure(descriptor: SerialDescriptor)
}
