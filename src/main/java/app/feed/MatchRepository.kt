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
}
