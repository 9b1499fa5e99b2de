/*
 * When a is called, pushes a starting11 request for one match onto a Phoenix channel and sends the
 * replies onward. The request goes to the socket client's gson member, Jackson's readTree parses
 * that result into the payload tree, and ok and error replies reach OkHandler and ErrorHandler,
 * which share the emitter.
 */
package app.feed

import com.fasterxml.jackson.databind.ObjectMapper
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.model.entities.starting11.SocketStarting11Request

class Starting11SocketSubscriber(
    private val channel: ChannelWithJoinPayload,
    private val socketClient: TeamApiRepository,
    private val matchId: Long
) : bw.q_2<Any> {
    override fun a(emitter: ow.d_2.a_2<Any>) {
        channel.channel.push(
            "starting11",
            ObjectMapper().readTree(socketClient.gson.j(SocketStarting11Request(matchId = matchId)))
        ).apply {
            receive("ok", OkHandler(socketClient, emitter))
            // Replies with any other status reach neither handler.
            receive("error", ErrorHandler(socketClient, emitter))
        }
    }
}
