// u10: kotlinx.serialization strategies (DeserializationStrategy, KSerializer, SerializationStrategy) under shortened names.
package u10

typealias b_2<T> = kotlinx.serialization.DeserializationStrategy<T>
typealias c_2<T> = kotlinx.serialization.KSerializer<T>
typealias i_2<T> = kotlinx.serialization.SerializationStrategy<T>
