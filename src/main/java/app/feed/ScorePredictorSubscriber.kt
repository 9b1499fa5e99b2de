/*
 * On each subscription, sends one score predictor push for the given match on an already joined
 * channel and routes the ok and error replies to handlers that share the subscriber's emitter.
 */
package app.feed

import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.model.entities.starting11.SocketStarting11Request
import java.io.IOException

class ScorePredictorSubscriber(
    private val channelWithPayload: ChannelWithJoinPayload,
    private val repository: MatchRepository,
    private val id: Long
) : ObservableOnSubscribe<Any> {

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        with(repository) {
            // The request is serialized with the repository's json and then read back as a Jackson
            // tree, because push takes a tree. readTree can throw the declared IOException.
            val payload = ObjectMapper().readTree(json.toJson(SocketStarting11Request(matchId = id)))

            // subscribe itself neither emits nor completes; any values reach the emitter only
            // through the two reply handlers.
            channelWithPayload
                .channel
                .push("score_predictor", payload)
                .receive("ok", SocketPayloadSubscriber(repository, emitter))
                .receive("error", ResponseEmitter(repository, emitter))
        }
    }

}
