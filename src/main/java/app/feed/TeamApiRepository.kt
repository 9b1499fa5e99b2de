package app.feed

import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.socket.ChannelManager
import com.google.gson.Gson
import io.reactivex.Single
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

/** The team's data: the v5 API, the team's API, the socket and Gson; the starting-eleven game's calls. */
class TeamApiRepository(
    apiV5: ForzaApiV5,
    matchApi: ForzaApiWithTeamSlug,
    socketRepository: ChannelManager,
    gson: Gson,
) {
    val api: ForzaApiV5 = apiV5

    val apiWithTeamSlug: ForzaApiWithTeamSlug = matchApi

    val socketRepository: ChannelManager = socketRepository

    val gson: Gson = gson

    /** The club channel's config, which says whether the game is on for a team. */
    val store = ClubConfigStore()

    /** The fan's locally saved lineups, whose changes make the match screen fetch its starting eleven again. */
    val localStore = LineupStore()

    /** The signed-in user's place in the starting-eleven leaderboard. */
    fun userRank(): Single<Starting11UserRank> = api.profileUpdates().firstOrError()

    /** The club's teams that the app can show (the feed's pinned matches link to them). */
    fun getAvailableTeams(): Single<List<se.velrivik.pitch.model.entities.response.ClubTeam>> =
        api.getAvailableTeams(JuarezFlavor.apiVariant).map { it.data }

    companion object {
        /** The signed-in user's place in a game's leaderboard, as the season leaderboards' tabs load it. */
        @JvmStatic
        fun fetchTeamFeed(repository: app.leaderboards.LeaderboardsRepository): io.reactivex.rxjava3.core.Single<Starting11UserRank> =
            repository.userRank()
    }
}
