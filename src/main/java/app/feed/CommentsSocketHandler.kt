package app.feed

import com.google.gson.Gson
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelEvent
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.Comment
import io.reactivex.ObservableEmitter

/**
 * The match comments channel's setup: each new comment of the match goes to the emitter, the
 * channel's close completes it and its error ends it.
 */
class CommentsSocketHandler(
    private val matchId: Long,
    private val repository: RosterSource
) : Function2<Channel, ObservableEmitter<Any>, Unit> {

    override fun invoke(channel: Channel, emitter: ObservableEmitter<Any>) {
        channel.on(ChannelEvent.CLOSE.phxEvent, CompletionEmitter(emitter))
        channel.on(ChannelEvent.ERROR.phxEvent, IMessageCallback { envelope ->
            emitter.onError(IllegalStateException("Match $matchId comments channel error: ${envelope.payload}"))
        })
        channel.on("new_comment", IMessageCallback { envelope ->
            val comment = Gson().fromJson(envelope.payload.toString(), Comment::class.java)
            emitter.onNext(comment)
        })
    }
}
