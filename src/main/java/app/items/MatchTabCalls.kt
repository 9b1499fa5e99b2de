package app.items

import app.feed2.MatchCommentsViewModel
import app.feed2.StatsFetchJob
import app.feed2.scorePredictorRepository
import app.stats.StatsSource
import androidx.lifecycle.viewModelScope
import se.velrivik.pitch.model.entities.response.Comment

// What the match screen's pages call on the match's view model.

/** Fetches the match's statistics from the stats service into the view model (StatsFetchJob). */
suspend fun MatchCommentsViewModel.fetchStats(source: StatsSource, matchId: Long) =
    StatsFetchJob(viewModelScope, source, matchId, this).run()

/** The builder of the home team's substitutes on the lineups page (as the away team's, [SubstitutionBindingBuilder]). */
internal fun lifecycleOwnerRef(): SubstitutionBindingBuilder = SubstitutionBindingBuilder()

/** The page's match view model, as Java-style callers ask for it. */
internal fun SupportersCommentsFragment.getCommentsViewModel(): MatchCommentsViewModel = commentsViewModel

/** The comment list's loading state, which a deletion ends. */
internal fun MatchCommentsViewModel.isFavoriteMatch(): CommentsLoading = CommentsLoading(this)

/** The loading flag of a match's comments: its refreshing state ([MatchCommentsViewModel.isRefreshingSubject]). */
internal class CommentsLoading(private val viewModel: MatchCommentsViewModel) {
    val loadingFlag = LoadingFlag()

    inner class LoadingFlag {
        fun set(loading: Boolean) = viewModel.isRefreshingSubject.onNext(loading)
    }
}

/**
 * Loads the match's events (its gamecast) from the stats service into the view model, for the
 * match in the given status; nothing is loaded before the service is set up.
 */
suspend fun MatchCommentsViewModel.loadGamecastData(status: se.velrivik.pitch.model.entities.MatchStatus, matchId: Long) {
    val source = statsClient.value ?: return
    source.fetchEvents(matchId).onSuccess { matchEvents.postValue(it) }
}

/** The score predictor's repository, whose API the match screen asks for the fan's rank. */
internal fun MatchCommentsViewModel.repository(): app.feed.MatchRepository = scorePredictorRepository

/** Runs [completable] while the view model lives, kept under [key]; a failure goes to [MatchCommentsViewModel.errorRelay]. */
internal fun MatchCommentsViewModel.errorRelay(key: String, completable: io.reactivex.Completable) =
    addDisposable(key, completable.subscribe({}, { errorRelay.postValue(it) }))
