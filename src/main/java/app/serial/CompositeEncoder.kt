package app.serial

import u10.c_2
import u10.i_2
import w10.e_2
import y10.t1_2

public interface CompositeEncoder {
    public fun <T> encodeSerializableElement(
        descriptor: e_2,
        index: Int,
        serializer: i_2<in T>,
        value: T
    )

    public fun encodeNullableSerializableElement(
        descriptor: e_2,
        index: Int,
        serializer: c_2<*>,
        value: Any?
    )

    /**
     * Takes only the descriptor, so the answer covers every element of that structure rather than
     * one index.
     */
    public fun shouldEncodeElementDefault(descriptor: e_2): Boolean
    public fun encodeBooleanElement(descriptor: e_2, index: Int, value: Boolean)

    public fun encodeByteElement(descriptor: e_2, index: Int, value: Byte)

    public fun encodeShortElement(descriptor: t1_2, index: Int, value: Short)

    /**
     * Parameter order differs here: index and value come before the descriptor, so positional
     * calls must not copy the other methods.
     */
    public fun encodeIntElement(index: Int, value: Int, descriptor: e_2)
    public fun encodeLongElement(descriptor: e_2, index: Int, value: Long)

    public fun encodeFloatElement(descriptor: t1_2, index: Int, value: Float)

    public fun encodeDoubleElement(descriptor: t1_2, index: Int, value: Double)

    public fun encodeCharElement(descriptor: t1_2, index: Int, value: Char)

    public fun encodeStringElement(descriptor: e_2, index: Int, value: String)

    public fun encodeInlineElement(descriptor: t1_2, index: Int): Encoder
    public fun endStructure(descriptor: e_2)
}
