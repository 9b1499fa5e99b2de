/*
 * Turns each socket envelope's text into a ForzaException with code -1, emitted as an ErrorEvent
 * value rather than ending the stream.
 */
package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.ForzaException
import io.reactivex.ObservableEmitter

class ErrorEmitter(val emitter: ObservableEmitter<Any>) : IMessageCallback {

    override fun onMessage(envelope: Envelope) {
        emitter.onNext(RosterSource.ErrorEvent(ForzaException(envelope!!.toString(), -1)))
    }
}
