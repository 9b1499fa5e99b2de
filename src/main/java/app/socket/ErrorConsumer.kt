/*
 * Reports each value to the wrapped emitter as a failure; a value that isn't a Throwable throws
 * ClassCastException before anything is emitted.
 */
package app.socket

import lambdas.Function1
import observable.CreateObservable
import reactive.ValueEmitter
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

internal class ErrorConsumer(emitter:CreateObservable.Emitter<ChannelWithJoinPayload>):Function1<Any,Unit>{
    val emitter:ValueEmitter<ChannelWithJoinPayload> =emitter

    override fun invoke(it: Any) {
        emitter.onError(it as Throwable)
    }
}
