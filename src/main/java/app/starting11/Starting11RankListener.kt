/*
 * Posts each received user rank to the leaderboards view model's userRank live data, which also
 * drives rankInvalid.
 */
package app.starting11

import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

class Starting11RankListener(
    private val viewModel: LeaderboardsViewModel
) : (Starting11UserRank) -> Unit {
    override fun invoke(userRank: Starting11UserRank) {
        viewModel.userRank.postValue(userRank)
    }
}
