package app.feed

import com.google.gson.Gson
import io.reactivex.ObservableEmitter
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionResponse

// The match channel's replies to the score predictor push.

/** The repository's Gson, as the score predictor's request is written with it. */
val MatchRepository.json: Gson get() = gson

/** The "ok" reply: the user's prediction (under "response") goes to the subscriber. */
class SocketPayloadSubscriber(private val repository: MatchRepository, private val emitter: ObservableEmitter<Any>) : IMessageCallback {
    override fun onMessage(envelope: Envelope) {
        val payload = envelope.payload.get("response") ?: envelope.payload
        emitter.onNext(repository.gson.fromJson(payload.toString(), ScorePredictionResponse::class.java))
    }
}

/** The "error" reply: the subscriber fails with the reply's reason. */
class ResponseEmitter(private val repository: MatchRepository, private val emitter: ObservableEmitter<Any>) : IMessageCallback {
    override fun onMessage(envelope: Envelope) {
        emitter.tryOnError(Error(envelope.payload.get("reason")?.asText() ?: "score predictor error"))
    }
}
