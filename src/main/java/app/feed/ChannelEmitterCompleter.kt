package app.feed

import io.reactivex.ObservableEmitter

class ChannelEmitterCompleter(private val emitter: ObservableEmitter<*>) : c30.i_2 {
    override fun a(result: c30.g_2) {
        // The result is ignored; every reply triggers the same emitter call.
        emitter.onComplete()
    }
}
