package app.leaderboards

import app.api.ApiClient
import app.config.AppSettings
import io.reactivex.Observable
import io.reactivex.Single
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

/** The leaderboard of one of the club's games ([game]: "starting11" or "score_predictor"). */
class LeaderboardsRepository(val api: ApiClient, private val game: String) {

    /** Whether the api variant's leaderboard has anyone on it yet (false when it can't be read). */
    fun hasLeaderboard(apiVariant: String): Observable<Boolean> =
        api.getLeaderboard(apiVariant, game, 1, 1)
            .map { it.data.isNotEmpty() }
            .onErrorReturnItem(false)
            .toObservable()

    /** One page (from 1) of the flavor's leaderboard. */
    fun page(page: Int, pageSize: Int): Single<List<Starting11UserRank>> =
        api.getLeaderboard(AppSettings.apiVariant, game, page, pageSize).map { it.data }

    /** The signed-in user's place in the flavor's leaderboard. */
    fun userRank(): io.reactivex.rxjava3.core.Single<Starting11UserRank> =
        api.getLeaderboardRank(AppSettings.apiVariant, game)
}
