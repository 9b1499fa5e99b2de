package app.feed

import com.google.gson.Gson
import io.reactivex.ObservableEmitter
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionResponse

// The match channel's replies to the score predictor push, and the comment channel's new comments.

/** The repository's Gson, as the score predictor's request is written with it. */
val MatchRepository.json: Gson get() = gson

/**
 * Kind 0, the score predictor push's "ok" reply: the user's prediction (the reply's "response")
 * goes to the subscriber. Kind 1, the comment channel's "new_comment" event (ChannelObserver): the
 * comment, parsed with the content repository's Gson, goes on as a new comment.
 */
class SocketPayloadSubscriber private constructor(
    private val kind: Int,
    private val emitter: ObservableEmitter<Any>,
    private val owner: Any
) : IMessageCallback {

    constructor(repository: MatchRepository, emitter: ObservableEmitter<Any>) : this(0, emitter, repository)

    constructor(emitter: ObservableEmitter<Any>, repository: ContentRepository) : this(1, emitter, repository)

    override fun onMessage(envelope: Envelope) {
        when (kind) {
            0 -> {
                val prediction = envelope.payload.get("response")
                if (prediction == null || prediction.isNull) {
                    emitter.tryOnError(Error("score predictor reply without a response: $envelope"))
                } else {
                    emitter.onNext((owner as MatchRepository).gson.fromJson(prediction.toString(), ScorePredictionResponse::class.java))
                }
            }
            else -> {
                val comment = (owner as ContentRepository).gson.fromJson(envelope.payload.toString(), Comment::class.java)
                emitter.onNext(ContentRepository.NewComment(comment))
            }
        }
    }
}

/**
 * The score predictor push's "error" reply, as ScorePredictorSubscriber builds it from its plain
 * emitter: the score predictor's error handling of [ResponseEmitter] (kind 1).
 */
fun ResponseEmitter(repository: MatchRepository, emitter: ObservableEmitter<Any>): ResponseEmitter =
    ResponseEmitter(repository, ow.d_2.a_2(emitter))
