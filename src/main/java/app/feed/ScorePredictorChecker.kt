/*
 * Parses the channel's join payload as a club socket config, then returns either an observable
 * driven by ScorePredictorSubscriber when the team key is listed or one that errors on
 * subscription.
 */
package app.feed

import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.observable.ObservableError
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig
import io.reactivex.internal.functions.Functions

// Fails unless the join payload enables the score predictor for this team.
class ScorePredictorChecker(
    val owner: MatchRepository,
    val joinPayloadKey: String,
    val joinId: Long
) : Function1<ChannelWithJoinPayload, Any?> {

    override fun invoke(it: ChannelWithJoinPayload): Any? {
        val config = owner.gson.fromJson<SocketResponse<*>>("${it.joinPayload}", ClubSocketConfigResponseType().type)
        // Throws ClassCastException if the parsed response is not a ClubSocketConfig.
        val clubConfig = config.response as ClubSocketConfig
        // A missing predictor config or team list counts as unsupported, because null == true is
        // false.
        val supported = clubConfig.scorePredictorConfig?.enabledTeamsList?.contains(joinPayloadKey) == true
        return if (!supported) ObservableError<Any>(Functions.justCallable(Error("score predictor not supported")))
        else ObservableCreate(ScorePredictorSubscriber(it, owner, joinId))
    }
}
