// app.serial.Decoder: kotlinx.serialization's Decoder under the name CompositeDecoder (a copy of kotlinx's interface in this package) reads it by.
package app.serial

typealias Decoder = kotlinx.serialization.encoding.Decoder
