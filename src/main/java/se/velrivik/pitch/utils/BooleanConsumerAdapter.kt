/*
 * Wraps a Boolean lambda in a class of the same function type that forwards every call.
 */
package se.velrivik.pitch.utils

class BooleanConsumerAdapter(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = callback(value)
}
