/*
 * A Phoenix channel callback that completes the wrapped emitter on any message and ignores the
 * envelope's contents.
 */
package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback

import io.reactivex.ObservableEmitter

class CompletionEmitter(
    private val emitter: ObservableEmitter<*>,
) : IMessageCallback {
    override fun onMessage(event: Envelope) = emitter.onComplete()
}
