/*
 * Pushes a likes message on the socket channel and routes the channel's reply to the given
 * emitter.
 */
package app.feed

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import se.velrivik.pitch.model.entities.response.LikeRequest
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

class LikeEmitter(
    private val channel: ChannelWithJoinPayload,
    private val repository: LikeRepository,
    private val contentType: String,
    private val targetId: Long,
) : bw.q_2<Any> {
    override fun a(emitter: ow.d_2.a_2<Any>) {
        val push = channel.channel
            .push(
                "likes",
                ObjectMapper().readTree(Gson().j(LikeRequest(contentType, targetId))),
            )
        // An ok reply goes to ChannelJoinListener and an error reply to LikesEmitter, and each
        // gets the same emitter.
        push.receive("ok", ChannelJoinListener(0, emitter, repository))
        push.receive("error", LikesEmitter(emitter, 0))
    }
}
