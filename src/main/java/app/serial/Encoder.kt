/*
 * Declares writing a single value: primitives, null markers, enums by index into a descriptor, and
 * inline values are written directly, while beginStructure and beginCollection hand back a
 * CompositeEncoder for values with elements.
 */
package app.serial

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

public interface Encoder {
    public val serializersModule: SerializersModule

    public fun encodeNotNullMark()
    public fun encodeNull()
    public fun encodeBoolean(value: Boolean)

    public fun encodeByte(value: Byte)
    public fun encodeShort(value: Short)
    public fun encodeInt(value: Int)
    public fun encodeLong(value: Long)

    public fun encodeFloat(value: Float)
    public fun encodeDouble(value: Double)

    public fun encodeChar(value: Char)
    public fun encodeString(value: String)

    /**
     * Writes the enum as an index into enumDescriptor, not by name.
     */
    public fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)
    public fun encodeInline(descriptor: SerialDescriptor): Encoder

    public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    public fun beginCollection(descriptor: SerialDescriptor): CompositeEncoder

    /**
     * Passes value to a strategy that accepts T or a supertype of it.
     */
    public fun <T> encodeSerializableValue(serializer: SerializationStrategy<in T>, value: T)
}
