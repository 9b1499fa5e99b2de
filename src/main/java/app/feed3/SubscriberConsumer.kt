package app.feed3

import io.reactivex.functions.Consumer

/** Runs a wrapped callback as a consumer; [kind] tells the call sites apart. */
class SubscriberConsumer(private val kind: Int, private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        // The kind has no effect; every value reaches the callback unchanged.
        when (kind) {
            else -> callback(p1)
        }
    }
}
