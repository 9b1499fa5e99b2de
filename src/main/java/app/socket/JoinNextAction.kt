/*
 * Passes each joined channel payload to the emitter as a next item and leaves the stream open.
 */
package app.socket

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import io.reactivex.ObservableEmitter

class JoinNextAction(private val subscriber: ObservableEmitter<ChannelWithJoinPayload>) : Function1<ChannelWithJoinPayload, Unit> {
    override fun invoke(channelWithJoinPayload: ChannelWithJoinPayload) {
        subscriber.onNext(channelWithJoinPayload)
    }
}
