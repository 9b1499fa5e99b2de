/*
 * When the socket closes, publishes an empty Nullable on the owner's channelsSubject, completes
 * the emitter's Completable without error and logs an info line.
 */
package app.socket

import channels.SocketCloseCallback
import completable.CreateCompletable
import reactive.CompletionEmitter
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.logger

internal class SocketCloseListener(val owner:ChannelManager,emitter:CreateCompletable.Emitter):SocketCloseCallback{
    val emitter:CompletionEmitter=emitter

    override fun onClose() {
        owner.channelsSubject.onNext(Nullable(null))
        (emitter as CreateCompletable.Emitter).complete()
        owner.logger().info.log("Socket on close")
    }
}
