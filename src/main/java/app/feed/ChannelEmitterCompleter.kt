/*
 * Phoenix message callback that completes the wrapped Observable emitter whenever a message
 * arrives, whatever the envelope holds.
 */
package app.feed

import io.reactivex.ObservableEmitter
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback

class ChannelEmitterCompleter(private val emitter: ObservableEmitter<*>) : IMessageCallback {
    override fun onMessage(result: Envelope) {
        emitter.onComplete()
    }
}
