// w10: kotlinx.serialization's SerialDescriptor (kotlinx.serialization.descriptors) under a shortened name.
package w10

typealias e_2 = kotlinx.serialization.descriptors.SerialDescriptor
