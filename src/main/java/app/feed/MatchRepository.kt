package app.feed

import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.socket.ChannelManager
import com.google.gson.Gson
import io.reactivex.Single
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorUserRank

/** Matches: the v5 API, the team's API, the socket and Gson; the score predictor's calls. */
class MatchRepository(
    apiV5: ForzaApiV5,
    val matchApi: ForzaApiWithTeamSlug,
    socketRepository: ChannelManager,
    gson: Gson,
) {
    @JvmField val api: ForzaApiV5 = apiV5

    val socketRepository: ChannelManager = socketRepository

    val gson: Gson = gson

    /** The club channel's config, which says whether the score predictor is on for a team. */
    val store = ClubConfigStore()

    /** The signed-in user's place in the score predictor leaderboard. */
    fun userRank(): Single<ScorePredictorUserRank> = api.cardUpdates().firstOrError()

    /**
     * The response of the score predictor push's error reply (see [SocketResponseTypeToken] and ResponseEmitter):
     * its [message] and the kind of error ([type], an [Error]'s id).
     */
    class Data(val message: String? = null, val type: String? = null)

    /** The kinds of score predictor error by id; a [GENERAL] one fails the push as a whole. */
    enum class Error(val id: String?) {
        GENERAL("general");

        fun isGeneral(): Boolean = this == GENERAL
    }

    /** A score predictor push that the server refused only in part (not a general error): the push is done. */
    object Ok

    /** The response of a match channel data reply (see SocketDataResponseType). */
    class DataPayload

    /** The response of a match channel config reply (see SocketClubConfigType). */
    class ConfigPayload
}
