// y10: a serial descriptor of kotlinx.serialization's internal package under a shortened name, joined to SerialDescriptor.
package y10

typealias t1_2 = kotlinx.serialization.descriptors.SerialDescriptor
