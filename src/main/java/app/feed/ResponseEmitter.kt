/*
 * Socket message callback with two modes set by its constructor. For a ContentRepository it parses
 * the payload as a Comment and emits UpdateComment. For the other owner it parses a SocketResponse
 * and either emits Ok or fails the stream. Both modes parse with the owner's Gson.
 */
package app.feed

import java.lang.reflect.Type
import app.feed.MatchRepository as SocketDataResponseType

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.SocketResponse
import io.reactivex.ObservableEmitter

class ResponseEmitter : IMessageCallback {

    /**
     * 0 comes from the ContentRepository constructor and 1 from the other; any value but 0 takes
     * the socket response branch.
     */
    val kind: Int

    val owner: Any

    val emitter: ObservableEmitter<Any>

    constructor(emitter: ObservableEmitter<Any>, owner: ContentRepository) {
        this.kind = 0
        this.emitter = emitter
        this.owner = owner
    }

    constructor(owner: SocketDataResponseType, emitter: ow.d_2.a_2<Any>) {
        this.kind = 1
        this.owner = owner
        this.emitter = emitter
    }

    override fun onMessage(envelope: Envelope) {
        when (kind) {
            0 -> {
                val repository = owner as ContentRepository
                val json = envelope!!.payload.toString()
                // The type token gives Gson the full generic type to build a Comment from the
                // payload JSON.
                val type: Type = CommentTypeToken().type
                val comment: Comment = repository.gson.fromJson(json, type)
                emitter.onNext(ContentRepository.UpdateComment(comment))
            }
            else -> {
                val source = owner as SocketDataResponseType
                val json = envelope!!.payload.toString()
                val type: Type = SocketResponseTypeToken().type
                val response = source.gson.fromJson<SocketResponse<*>>(json, type)
                // The reply's response must be Data, or the cast throws inside onMessage.
                val data = response.response as SocketDataResponseType.Data
                // Picks the Error whose id is the reply's type. If there is none, GENERAL is used,
                // which leads to onError with the reply's message.
                val error = SocketDataResponseType.Error.values().firstOrNull { it.id == data.type }
                // onError ends the emitter, so later messages are not delivered.
                if (!(error ?: SocketDataResponseType.Error.GENERAL).isGeneral()) {
                    emitter.onNext(SocketDataResponseType.Ok)
                } else {
                    emitter.onError(Error(data.message))
                }
            }
        }
    }
}
