package app.feed

import io.reactivex.ObservableEmitter

class CompletionEmitter(
    private val emitter: ObservableEmitter<*>,
) : c30.i_2 {
    /**
     * The event is ignored; it only signals completion.
     */
    override fun a(event: c30.g_2) = emitter.onComplete()
}
