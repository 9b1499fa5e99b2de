package app.feed

import io.reactivex.functions.Consumer

/** An Rx error consumer that hands the failure to [handler]; [kind] says which call site made it. */
class ResponseHandlers(private val kind: Int, private val handler: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        handler(error)
    }
}
