/*
 * Wires a joined comment channel's close and error events, plus three comment event names, to
 * handlers that all share one emitter, so every channel event reaches a single observable stream.
 */
package app.feed

import io.reactivex.ObservableEmitter
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelEvent

class ChannelObserver(private val repository: ContentRepository) : Function2<Channel, ObservableEmitter<Any>, Unit> {

    // Registers the comment channel's event handlers on the emitter
    override fun invoke(channel: Channel, emitter: ObservableEmitter<Any>) {
        // Close and error use the framework's own event names; the three comment handlers below
        // are matched by plain string, so those strings must equal the event names the server
        // pushes.
        channel.on(ChannelEvent.CLOSE.phxEvent, CloseSubscriber(emitter, 0))
        channel.on(ChannelEvent.ERROR.phxEvent, ErrorEmitterSubscriber(emitter))
        channel.on("new_comment", SocketPayloadSubscriber(emitter, repository))
        channel.on("updated_comment", ResponseEmitter(emitter, repository))
        channel.on("deleted_comment", SocketEmitter(emitter, 0))
    }

}
