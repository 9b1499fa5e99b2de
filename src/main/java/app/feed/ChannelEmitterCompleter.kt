package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback

class ChannelEmitterCompleter(private val emitter: bw.p_2<*>) : IMessageCallback {
    override fun onMessage(result: Envelope) {
        // The result is ignored; every reply triggers the same emitter call.
        emitter.a()
    }
}
