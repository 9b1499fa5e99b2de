/*
 * Forwards a join failure to the emitter as onError, which ends that observable.
 */
package app.socket

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import io.reactivex.ObservableEmitter

class JoinErrorAction(private val subscriber: ObservableEmitter<ChannelWithJoinPayload>) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        subscriber.onError(throwable)
    }
}
