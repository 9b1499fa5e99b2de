package app.serial

import a5.d_2
import u10.i_2
import w10.e_2

public interface Encoder {
    public val serializersModule: d_2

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

    public fun encodeEnum(enumDescriptor: e_2, index: Int)
    /**
     * Returns an Encoder, not a CompositeEncoder, so the inline value is written with the
     * single-value methods.
     */
    public fun encodeInline(descriptor: e_2): Encoder

    /**
     * Both begin calls return a CompositeEncoder, whose endStructure closes what was begun.
     */
    public fun beginStructure(descriptor: e_2): CompositeEncoder

    public fun beginCollection(descriptor: e_2): CompositeEncoder

    public fun <T> encodeSerializableValue(serializer: i_2<in T>, value: T)
}
