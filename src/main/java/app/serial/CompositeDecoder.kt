package app.serial

import a5.d_2
import u10.b_2
import u10.c_2
import w10.e_2
import y10.t1_2

/**
 * Element reads take a descriptor and an index; some methods take e_2 and others t1_2, so callers
 * must pass the type each one declares.
 */
public interface CompositeDecoder {
    public val serializersModule: d_2

    public fun decodeSequentially(): Boolean

    public fun decodeElementIndex(descriptor: e_2): Int
    public fun decodeCollectionSize(descriptor: e_2): Int

    public fun decodeBooleanElement(descriptor: e_2, index: Int): Boolean

    public fun decodeByteElement(descriptor: e_2, index: Int): Byte
    public fun decodeShortElement(descriptor: t1_2, index: Int): Short
    public fun decodeIntElement(descriptor: e_2, index: Int): Int
    public fun decodeLongElement(descriptor: e_2, index: Int): Long

    public fun decodeFloatElement(descriptor: t1_2, index: Int): Float
    public fun decodeDoubleElement(descriptor: t1_2, index: Int): Double

    public fun decodeCharElement(descriptor: t1_2, index: Int): Char
    public fun decodeStringElement(descriptor: e_2, index: Int): String

    public fun decodeInlineElement(descriptor: t1_2, index: Int): Decoder

    /**
     * The result is typed as T from the deserializer; previousValue carries any value the caller
     * already holds for this index.
     */
    public fun <T> decodeSerializableElement(
        descriptor: e_2,
        index: Int,
        deserializer: b_2<out T>,
        previousValue: T?
    ): T

    /**
     * Unlike decodeSerializableElement, the result is untyped Any? and may be null, so callers
     * cast it themselves.
     */
    public fun decodeNullableSerializableElement(
        descriptor: e_2,
        index: Int,
        deserializer: c_2<*>,
        previousValue: Any?
    ): Any?

    public fun endStructure(descriptor: e_2)
}
