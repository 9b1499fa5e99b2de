/*
 * Passes each value on to the wrapped emitter as its next ChannelWithJoinPayload; any other type
 * throws ClassCastException before emitting.
 */
package app.socket

import lambdas.Function1
import observable.CreateObservable
import reactive.ValueEmitter
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

internal class PayloadConsumer(emitter:CreateObservable.Emitter<ChannelWithJoinPayload>):Function1<Any,Unit>{
    val emitter:ValueEmitter<ChannelWithJoinPayload> =emitter

    override fun invoke(it: Any) {
        emitter.onNext(it as ChannelWithJoinPayload)
    }
}
