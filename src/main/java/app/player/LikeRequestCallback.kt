/*
 * Sends a like toggle over a Phoenix channel as an emitter source, and as a ListenerSet event
 * calls c0 on each listener. The source casts its captures to a LocalLike, a channel with join
 * payload and a LikeRepository. It then pushes "unlike" when the item is already liked and "like"
 * otherwise, with a LikeRequest of the item id and type as payload.
 */
package app.player

import app.feed.LikeRepository
import app.feed.SocketEmitterAction
import app.feed.SocketErrorHandler
import app.likes.LocalLike
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.exoplayer2.util.ListenerSet
import com.google.gson.Gson
import java.io.IOException
import se.velrivik.pitch.model.entities.response.LikeRequest
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

class LikeRequestCallback(
    @JvmField val localLike: Any?,
    @JvmField val likeChannel: Any?,
    @JvmField val repository: Any?
) : ListenerSet.Event<gc.a0_2>, bw.q_2<Any> {

    @Throws(IOException::class)
    override fun a(emitter: ow.d_2.a_2<Any>) {
        val like = localLike as LocalLike
        val channelWithPayload = likeChannel as ChannelWithJoinPayload
        val owner = repository as LikeRepository
        val likeEvent = "like"
        val unlikeEvent = "unlike"
        val event = if (like.isLiked) unlikeEvent else likeEvent
        // The payload passes through Gson().j and then Jackson's readTree, which throws
        // IOException on unparseable text, hence the throws clause.
        val push = channelWithPayload.channel.push(event, ObjectMapper().readTree(Gson().j(LikeRequest(like.itemId, like.itemType))))
        // The "ok" and "error" replies are routed to separate handlers, each given the same
        // emitter and repository.
        push.receive("ok", SocketEmitterAction(emitter, owner))
        push.receive("error", SocketErrorHandler(0, emitter, owner))
    }

    override fun invoke(obj: gc.a0_2) {
        obj.c0()
    }
}
