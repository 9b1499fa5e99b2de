package app.feed

import com.google.gson.Gson
import se.velrivik.pitch.model.entities.response.Comment
import io.reactivex.ObservableEmitter

/**
 * The match comments channel's setup: each new comment of the match goes to the emitter, the
 * channel's close completes it and its error ends it.
 */
class CommentsSocketHandler(
    private val matchId: Long,
    private val repository: RosterSource
) : Function2<c30.b_2, ObservableEmitter<Any>, Unit> {

    override fun invoke(channel: c30.b_2, emitter: ObservableEmitter<Any>) {
        channel.c(c30.e_2.CLOSE.phxEvent, CompletionEmitter(emitter))
        channel.c(c30.e_2.ERROR.phxEvent, c30.i_2 { envelope ->
            emitter.onError(IllegalStateException("Match $matchId comments channel error: ${envelope.payload}"))
        })
        channel.c("new_comment", c30.i_2 { envelope ->
            val comment = Gson().fromJson(envelope.payload.toString(), Comment::class.java)
            emitter.onNext(comment)
        })
    }
}
