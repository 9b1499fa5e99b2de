package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback

class CompletionEmitter(
    private val emitter: bw.p_2<*>,
) : IMessageCallback {
    /**
     * The event is ignored; it only signals completion.
     */
    override fun onMessage(event: Envelope) = emitter.a()
}
