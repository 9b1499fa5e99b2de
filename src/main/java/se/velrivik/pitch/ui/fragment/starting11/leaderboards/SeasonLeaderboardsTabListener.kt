/*
 * Maps the selected leaderboards tab to a background request for the user's rank, run through the
 * fragment's view model. STARTING_11 fetches the team feed from the starting-eleven repository,
 * and SCORE_PREDICTOR asks the score predictor repository for userRank. Both run on the io
 * scheduler, deliver on the main thread and pass the result to a handler built with the view
 * model. A null tab or any other tab does nothing.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.feed.TeamApiRepository
import app.starting11.Starting11RankListener
import app.starting11.Starting11RankObserver

// Loads the user's rank for the selected leaderboard tab.
class SeasonLeaderboardsTabListener(private val fragment: SeasonLeaderboardsFragment) : (SeasonLeaderboardsFragment.LeaderboardsTab?) -> Unit {
    override fun invoke(tab: SeasonLeaderboardsFragment.LeaderboardsTab?) {
        when (tab) {
            SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11 -> {
                val viewModel = fragment.viewModel
                // The two tabs store their subscriptions under different keys, so the view model
                // holds one request per tab and not one shared handle.
                viewModel.putDisposable("s11_user_rank", TeamApiRepository.fetchTeamFeed(viewModel.starting11Repository()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onSuccess = Starting11RankListener(viewModel)))
            }
            SeasonLeaderboardsFragment.LeaderboardsTab.SCORE_PREDICTOR -> {
                val viewModel = fragment.viewModel
                viewModel.putDisposable("score_predictor_user_rank", viewModel.scorePredictorRepository().userRank().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onSuccess = Starting11RankObserver(viewModel)))
            }
            else -> {}
        }
    }
}
