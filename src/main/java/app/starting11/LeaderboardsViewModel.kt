package app.starting11

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import app.leaderboards.ScorePredictorLeaderboardsFactory
import app.leaderboards.Starting11LeaderboardsFactory
import app.state.Completed
import app.state.ContentState
import app.state.Empty
import app.state.Failed
import app.state.Loading
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.League
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import app.config.AppSettings
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.mapLiveData
import se.velrivik.pitch.utils.toMediaWrapper

/**
 * ViewModel for leaderboards
 *
 * @property starting11Factory datafactory to Starting 11 leaderboards
 * @property scorePredictorFactory datafactory to Score Predictor leaderboards
 * @property ready live data that indicates content is ready to be rendered
 * @property combinedState live data with state of the Starting 11 leaderboards
 * @property leaderboardPages pagination items live data
 * @property leagues live data with Leagues
 * @property userRank live data with the user's Starting 11 rank
 * @property userFullName live data with the current user's name
 *
 * @param app Application instance
 */
class LeaderboardsViewModel(
    app: Application
) : BaseViewModel(app) {

    /**
     * Returns true for an invalid rank; this is the value rankInvalid emits.
     */
    object NotValidRankMapper : (Starting11UserRank) -> Boolean {
        override fun invoke(rank: Starting11UserRank) = !rank.valid
    }

    val starting11Factory = Starting11LeaderboardsFactory(starting11Repository)
    val scorePredictorFactory = ScorePredictorLeaderboardsFactory(predictionsRepository)

    val starting11Rankings = starting11Repository
        .hasLeaderboard(AppSettings.apiVariant)
        .toMediaWrapper()

    val scorePredictorRankings = predictionsRepository
        .hasLeaderboard(AppSettings.apiVariant)
        .toMediaWrapper()

    /**
     * True only when both leaderboard checks hold true; a source that has not emitted yet counts
     * as false.
     */
    val ready = MediatorLiveData<Boolean>().apply {
        // The defaults read the other source's current value, so each callback passes only the
        // value that changed.
        fun updateReadyState(
            starting11Ready: Boolean = starting11Rankings.value ?: false,
            scorePredictorReady: Boolean = scorePredictorRankings.value ?: false
        ) {
            postValue(starting11Ready && scorePredictorReady)
        }

        addSource(starting11Rankings) { updateReadyState(starting11Ready = it) }
        addSource(scorePredictorRankings) { updateReadyState(scorePredictorReady = it) }
    }

    /**
     * Precedence is loading, then error, then empty; otherwise the constant Completed is emitted.
     * Only the Starting 11 factory drives this state.
     */
    val combinedState = Observables.combineLatest(
        BehaviorSubject.createDefault<ContentState>(Completed),
        starting11Factory.isLoading,
        starting11Factory.error,
        starting11Factory.isEmpty
    ) { contentState, loading, error, empty ->
        when {
            loading -> Loading()
            // The retry action passed to Failed invalidates the Starting 11 factory.
            error.value != null -> Failed(error.value, InvalidateFunction(starting11Factory))
            empty -> Empty()
            else -> contentState
        }
    }.toMediaWrapper()

    val selectedTab = MutableLiveData<SeasonLeaderboardsFragment.LeaderboardsTab>()

    // Data source factory of the selected tab; Starting 11 unless Score Predictor is selected
    private val selectedFactory = selectedTab
        .mapLiveData { if (it == SeasonLeaderboardsFragment.LeaderboardsTab.SCORE_PREDICTOR) scorePredictorFactory else starting11Factory }

    /**
     * Selecting a tab rebuilds the paged list from that tab's factory, 10 items per page; nothing
     * is emitted before a tab is selected.
     */
    val leaderboardPages = selectedFactory
        .switchMap { LivePagedListBuilder(it, 10).build() }

    val seasonId = MutableLiveData<Long>()

    val leagues = MutableLiveData<List<League>>()

    val leaderboardItems = selectedFactory
        .switchMap { it.observeItems().toMediaWrapper() }

    val userRank = MutableLiveData<Starting11UserRank>()

    /**
     * Emits null when there is no current user.
     */
    val userFullName = CurrentUser.currentUserState.mapLiveData { UserFullNameMapper(it) }

    val isRefreshing = MutableLiveData<Boolean>(false)

    /**
     * Emits nothing until a rank has been posted to userRank.
     */
    val rankInvalid = userRank.mapLiveData { NotValidRankMapper(it) }

    object UserFullNameMapper : (User?) -> String? {
        override fun invoke(user: User?) = user?.fullName
    }

    class InvalidateFunction(private val receiver: Starting11LeaderboardsFactory) : () -> Unit {
        override fun invoke() {
            receiver.invalidate()
        }
    }
}
