/*
 * Adapts a Kotlin String callback to StringListener by forwarding each value.
 */
package se.velrivik.pitch.utils

class StringCallbackWrapper(private val callback: Function1<String, Unit>) : StringListener {

    override fun onString(value: String) = callback(value)

}
