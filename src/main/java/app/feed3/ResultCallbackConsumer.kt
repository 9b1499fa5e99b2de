package app.feed3

import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.CurrentUser

/** Runs a wrapped callback as a consumer; [kind] tells the call sites apart. */
class ResultCallbackConsumer(private val kind: Int, private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        // Every kind forwards the value unchanged. Kind 1 touches CurrentUser first.
        when (kind) {
            1 -> {
                val currentUser = CurrentUser
                callback(p1)
            }
            else -> callback(p1)
        }
    }
}
