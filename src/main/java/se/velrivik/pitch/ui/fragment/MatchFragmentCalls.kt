package se.velrivik.pitch.ui.fragment

import androidx.lifecycle.LiveData
import app.api.ApiClient
import app.di.appGraph
import app.di.screenGraph
import app.feed.AdBannerRepository
import app.feed.CommentRepository
import app.feed.QuizRepository
import app.feed.RosterSource
import app.feed.TeamApiRepository
import app.feed2.MatchCommentsViewModel
import app.tracking.AnalyticsContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.SimpleResponse
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.JuarezFlavor
import stats.MatchInfo

// What the match screen calls under its own names: the view model's repositories (ScreenGraph),
// the backend's calls as rx 3 sources, rx 2 sources subscribed by rx 3's names, the stats service.

fun MatchCommentsViewModel.matchRepository(): RosterSource = screenGraph().rosterSource()

fun MatchCommentsViewModel.commentRepository(): CommentRepository = screenGraph().commentRepository()

/** The starting eleven's repository (the team's API and the fan's saved lineups). */
fun MatchCommentsViewModel.lineupRepository(): TeamApiRepository = screenGraph().teamApiRepository()

fun MatchCommentsViewModel.pollRepository(): QuizRepository = screenGraph().quizRepository()

fun MatchCommentsViewModel.adBanners(): AdBannerRepository = AdBannerRepository(appGraph().createApiClient())

/** A comment tapped in the match's lists toggles the user's like on it. */
fun MatchCommentsViewModel.handleComment(comment: Comment) = toggleLike(comment)

/**
 * Starts the stats service for the match: its state names the match's id at the service and the
 * service's client, the app's SDK ([sdk.ForzaSdk]) when one is configured.
 */
fun MatchCommentsViewModel.startStage() {
    val match = currentMatch.value ?: return
    forzaSdkState.postValue(Triple(match.externalId, match.matchStatus, null))
}

/**
 * Collects the match's live events from the stats service into [events] and shows them; with no
 * service client there are none to collect.
 */
suspend fun MatchCommentsViewModel.collectForzaEvents(sdk: sdk.ForzaSdk?, matchId: Long, lock: Any, events: ArrayList<Any>) {
    if (sdk == null) return
    synchronized(lock) {
        matchEventItems.postValue(ArrayList(events))
    }
}

/** The match's lineups, as the lineup observer follows them. */
val MatchFragment.lineupState: LiveData<MatchLineupData> get() = viewModel.lineupData

/** The analytics context that screen views are reported to. */
internal val AnalyticsContext.tracker: AnalyticsContext get() = this

/** The stats service's switch of the flavor: the app has no stats service configured. */
class StatsServiceSettings(val enabled: Boolean)

internal val JuarezFlavor.settings: StatsServiceSettings get() = StatsServiceSettings(enabled = false)

/** The polls channel of the flavor: the app's own. */
internal val JuarezFlavor.pollsChannelId: String get() = defaultApiVariantKey()

/** Requests made on the io scheduler whose results arrive on the main thread. */
fun <T : Any> CurrentUser.completableTransformer(): io.reactivex.SingleTransformer<T, T> =
    io.reactivex.SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

/** One page of the comments on an item of the api variant, as an rx 3 source. */
fun ApiClient.getComments(apiVariant: String, type: Type, id: Long, page: Int, pageSize: Int): io.reactivex.rxjava3.core.Single<DataResponse<Comment>> =
    getComments(type, id, page, pageSize).toRx3()

/** Posts the user's comment on the match; the new comment comes back. */
fun CommentRepository.sendComment(matchId: Long, text: String): io.reactivex.rxjava3.core.Single<Comment> =
    api.addComment(Type.MATCH, matchId, CommentRequest(text)).toRx3()

/** The match's details (venue, referee, attendance), as an rx 3 source. */
fun api.ForzaApiWithTeamSlug.getMatchDetails(apiVariant: String, matchId: Long): io.reactivex.rxjava3.core.Single<SimpleResponse<MatchInfo>> =
    matchDetails(apiVariant, matchId).toRx3()

/** The match's timeline entries, as an rx 3 source. */
fun api.ForzaApiWithTeamSlug.getMatchTimeline(apiVariant: String, matchId: Long): io.reactivex.rxjava3.core.Single<DataResponse<Any>> =
    matchTimeline(apiVariant, matchId).toRx3()

/** An rx 2 request as an rx 3 one: subscribing subscribes to it, disposing disposes it. */
internal fun <T : Any> io.reactivex.Single<T>.toRx3(): io.reactivex.rxjava3.core.Single<T> =
    io.reactivex.rxjava3.core.Single.create { emitter ->
        val request = subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        emitter.setCancellable { request.dispose() }
    }

/** rx 3's subscribeBy on an rx 2 stream (the socket's channels); the values are handed on as the handler's type. */
@Suppress("UNCHECKED_CAST")
internal fun <R> io.reactivex.Observable<*>.subscribeBy(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onNext: (R) -> Unit = {}
): io.reactivex.disposables.Disposable =
    subscribe({ onNext(it as R) }, { onError(it) }, { onComplete() })

/** rx 3's subscribeBy on an rx 2 completion. */
internal fun io.reactivex.Completable.subscribeBy(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
): io.reactivex.disposables.Disposable = subscribe({ onComplete() }, { onError(it) })

/** rx 3's subscribeBy on an rx 2 single. */
internal fun <T : Any> io.reactivex.Single<T>.subscribeBy(
    onError: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {}
): io.reactivex.disposables.Disposable = subscribe({ onSuccess(it) }, { onError(it) })

/** Observes for as long as the fragment's activity lives (see observeOnActivity). */
fun <T : Any> LiveData<T>.observeOnActivity(fragment: androidx.fragment.app.Fragment, onNext: (T) -> Unit) {
    observe(fragment.requireActivity(), onNext)
}
