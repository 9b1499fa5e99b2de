package app.feed3

import app.feed.AuthRepository
import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.CurrentUser

/** Runs a wrapped callback as a consumer; [kind] tells the call sites apart. */
class FeedCallbackConsumer(private val kind: Int, private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        // Every kind forwards the value unchanged. Kinds 1 and 3 first read CurrentUser or
        // DEFAULT_FLAG.
        when (kind) {
            1 -> {
                val currentUser = CurrentUser
                callback(p1)
            }
            3 -> {
                val flag = AuthRepository.DEFAULT_FLAG
                callback(p1)
            }
            else -> callback(p1)
        }
    }
}
