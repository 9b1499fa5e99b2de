/*
 * Adapts a Kotlin function to an RxJava Consumer; every kind calls it with the value, and kind 2
 * first reads ObservableLiveData.stable.
 */
package app.feed

import io.reactivex.functions.Consumer
import se.velrivik.pitch.utils.ObservableLiveData

class ForwardingConsumer(val kind: Int, val function: (Any?) -> Any?) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(value: Any?) {
        // Kinds outside 0 to 7 take the else branch, which also only calls the function; its
        // result is dropped, and its exceptions reach the caller.
        when (kind) {
            0 -> {
                function(value)
            }
            1 -> {
                function(value)
            }
            2 -> {
                // reading the field loads its class before the call
                ObservableLiveData.stable
                function(value)
            }
            3 -> {
                function(value)
            }
            4 -> {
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
            else -> {
                function(value)
            }
        }
    }
}
