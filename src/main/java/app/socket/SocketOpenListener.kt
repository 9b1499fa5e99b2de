/*
 * When the socket opens, marks the owner connected, publishes the socket wrapped in a Nullable on
 * channelsSubject, completes the Completable and logs the open.
 */
package app.socket

import channels.Socket
import channels.SocketOpenCallback
import completable.CreateCompletable
import reactive.CompletionEmitter
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.logger

internal class SocketOpenListener(val owner:ChannelManager,val channel:Socket,emitter:CreateCompletable.Emitter):SocketOpenCallback{
    val emitter:CompletionEmitter=emitter

    override fun onOpen() {
        // Connected flips to true before the socket itself is published.
        owner.connectedSubject.onNext(true)
        val wrapped=Nullable(channel)
        owner.channelsSubject.onNext(wrapped)
        (emitter as CreateCompletable.Emitter).complete()
        owner.logger().info.log("Socket on open")
    }

}
