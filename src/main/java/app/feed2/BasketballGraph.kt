package app.feed2

import app.feed.BasketballRepository
import se.velrivik.pitch.utils.BaseViewModel

@Volatile
private var basketball: BasketballRepository? = null

/** The club's basketball team ([BasketballRepository]): one for the app, on the team's api. */
val BaseViewModel.teamsRepository: BasketballRepository
    get() = basketball ?: synchronized(BasketballRepository::class.java) {
        basketball ?: BasketballRepository(teamsRepository().apiWithTeamSlug).also { basketball = it }
    }

/** The club's basketball team, as the basketball tables read it. */
val BaseViewModel.basketballRepository: BasketballRepository get() = teamsRepository

/** Whether the team overviews hide their competition content (fixtures and tables). */
fun se.velrivik.pitch.utils.FeatureFlags.hideCompetitionContent(): Boolean =
    getSetting(app.featureflags.HideCompetitionContentFlag) as Boolean

/** The club's basketball team, as the basketball tables ask for it. */
fun BaseViewModel.basketballRepository(): BasketballRepository = teamsRepository

/** Keeps a subscription of the model under [key] (a new one under the same key replaces it). */
fun BaseViewModel.appendToContainer(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

private val consumedStates = java.util.Collections.newSetFromMap(java.util.WeakHashMap<app.state.DiscussState, Boolean>())

/** Marks the error state as handled: it has been passed on to be shown. */
fun app.state.DiscussState.consume() {
    synchronized(consumedStates) { consumedStates.add(this) }
}

/** Whether the error state has been passed on to be shown ([consume]). */
val app.state.DiscussState.isConsumed: Boolean get() = synchronized(consumedStates) { this in consumedStates }

/** Loads the basketball table again. */
class RetryTableLoad(private val viewModel: BasketballTableViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadBasketballTable()
}
