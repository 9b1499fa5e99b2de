/*
 * Adapts a Kotlin function to an RxJava Consumer; every kind calls the function with the value,
 * and kinds 1 and 4 first read a static field.
 */
package app.feed

import io.reactivex.functions.Consumer
import se.velrivik.pitch.utils.SingleLiveData

class DispatchingConsumer(val kind: Int, val function: (Any?) -> Any?) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(value: Any?) {
        // Kinds outside 0 to 9 take the else branch, which also only calls the function; its
        // result is always dropped, and anything it throws goes back to the caller.
        when (kind) {
            0 -> {
                function(value)
            }
            1 -> {
                // reading the field loads its class before the call
                AuthRepository.stable
                function(value)
            }
            2 -> {
                function(value)
            }
            3 -> {
                function(value)
            }
            4 -> {
                // reading the field loads its class before the call
                SingleLiveData.stable
                function(value)
            }
            5 -> {
                function(value)
            }
            6 -> {
                function(value)
            }
            7 -> {
                function(value)
            }
            8 -> {
                function(value)
            }
            9 -> {
                function(value)
            }
            else -> {
                function(value)
            }
        }
    }
}
