package app.leaderboards

import io.reactivex.Single
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

/** The pages of the starting-eleven game's leaderboard. */
class Starting11LeaderboardsFactory(private val repository: LeaderboardsRepository) : LeaderboardsFactory() {
    override fun loadPage(page: Int, pageSize: Int): Single<List<Starting11UserRank>> = repository.page(page, pageSize)
}

/** The pages of the score predictor's leaderboard. */
class ScorePredictorLeaderboardsFactory(private val repository: LeaderboardsRepository) : LeaderboardsFactory() {
    override fun loadPage(page: Int, pageSize: Int): Single<List<Starting11UserRank>> = repository.page(page, pageSize)
}
