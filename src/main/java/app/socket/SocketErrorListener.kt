/*
 * On a socket error, marks the owner disconnected, fails the pending Completable with a
 * ForzaException carrying the message, and logs it.
 */
package app.socket

import channels.SocketErrorCallback
import completable.CreateCompletable
import reactive.CompletionEmitter
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.logger

internal class SocketErrorListener(val owner:ChannelManager,emitter:CreateCompletable.Emitter):SocketErrorCallback{
    val emitter:CompletionEmitter=emitter

    override fun onError(message: String?) {
        owner.connectedSubject.onNext(false)
        // A null message becomes an empty string.
        val error:Throwable=ForzaException(message?:"",-1)
        (emitter as CreateCompletable.Emitter).fail(error)
        owner.logger().error.log("Socket error: ${message}")
    }
}
