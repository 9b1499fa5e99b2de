/*
 * Builds the item list for a basketball team overview screen, together with a loading, error or
 * content state taken from the match source. The init block merges matches, players, coaches and a
 * standings table with combineLatest, so the list is rebuilt whenever any of them emits. Each
 * rebuild orders its sections as fixtures, table, squad and then technical squad. Table results
 * reach the merge only through tableSubject, which loadTable feeds, and the refresh action re-runs
 * both the match load and loadTable. Taps on the separators and on the section headers go to
 * one-shot events that the screen observes.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataTransformations as Transformations
import androidx.lifecycle.toLiveData
import app.events.LiveEvent
import app.feeditems.FixturesSeparator
import app.feeditems.ItemModel
import app.feeditems.TablesSeparator
import app.state.ContentShown
import app.state.ContentState
import app.state.DiscussState
import app.state.LoadSuccess
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Timed
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.BasketballPlayer
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.GenderedCoaches
import se.velrivik.pitch.model.entities.team.GenderedPlayers
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.model.entities.team.basketball.BasketballTable
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.postUnit
import se.velrivik.pitch.utils.toMediaWrapper

class BasketballOverviewViewModel(app: Application) : BaseViewModel(app), FragmentNavigationHelper {

    val matchesSource = teamsRepository.basketballMatches
    /**
     * The value is wrapped in Nullable so that "no table" is still an emission. combineLatest
     * stays silent until every source has emitted once, so loadTable pushes a value on each of its
     * paths.
     */
    val tableSubject = BehaviorSubject.create<Nullable<BasketballTable>>()
    val fixturesSeparator = FixturesSeparator()
    val tablesSeparator = TablesSeparator()
    /**
     * The same instance is placed in every rebuilt list and refilled in place, so earlier lists
     * share its contents.
     */
    val genderedPlayers = GenderedPlayers()
    val genderedCoaches = GenderedCoaches()
    /**
     * Starts as MAN. loadTable reads it when it is called to pick which standings to fetch.
     */
    val mGender = BehaviorSubject.createDefault(PlayerGender.MAN)
    val genderLiveData = mGender.toMediaWrapper()

    val openFixturesEvent = LiveEvent<Unit>()
    val openTablesEvent = LiveEvent<Unit>()

    val content: LiveData<Timed<List<Any>>>
    val state: ObservableLiveData<ContentState>

    init {
        fixturesSeparator.onTap = { openFixturesEvent.postValue(null) }
        tablesSeparator.onTap = { openTablesEvent.postValue(null) }

        // Uses the cached stream when a cache exists; otherwise it uses a single remote fetch.
        val matches = matchesSource.cache?.asFlowable()
                ?: matchesSource.fetchRemote().toFlowable()
        // A failure becomes an empty list so that the error does not end the combined stream. An
        // empty list then leaves the squad section out.
        val players = teamsRepository.getBasketballPlayers()
                .onErrorResumeNext { Single.just(emptyList()) }
                .toFlowable()
        val techSquad = teamsRepository.getBasketballCoaches()
                .onErrorResumeNext { Single.just(emptyList()) }
                .toFlowable()
        // LATEST keeps only the newest table if the merge falls behind.
        val table = tableSubject.toFlowable(BackpressureStrategy.LATEST)

        val contentFlowable = Flowable.combineLatest(matches, players, techSquad, table,
                Function4<List<Match>, List<BasketballPlayer>, List<Coach>, Nullable<BasketballTable>, List<Any>> { res1, res2, res3, res4 ->
            val items = mutableListOf<Any>()

            if (!FeatureFlags.hideCompetitionContent()) {
                // Both lookups and the picked matches refer to the reversed match list
                val reversedMatches = res1.asReversed()
                // Example: matches [A fixture, B played, C played] reverse to [C, B, A].
                // indexOfLast then finds B at index 1, and the code adds B and A (index 2).
                // getOrNull skips the second pick when the found match is the last one.
                val matchIndex1 = reversedMatches.indexOfLast { (it as? Match)?.matchStatus == MatchStatus.PLAYED }
                if (matchIndex1 != -1) {
                    items += ItemModel(title = R.string.fixtures_and_results, actionText = R.string.view_all, action = OpenFixturesAction(this))
                    reversedMatches.getOrNull(matchIndex1)?.let { items += it }
                    reversedMatches.getOrNull(matchIndex1 + 1)?.let { items += it }
                    items += fixturesSeparator
                } else {
                    // Used only when no match has been played; it shows the first upcoming or live
                    // match in the reversed order.
                    val matchIndex2 = reversedMatches.indexOfFirst { (it as? Match)?.matchStatus in arrayOf(MatchStatus.FIXTURE, MatchStatus.LIVE) }
                    if (matchIndex2 != -1) {
                        // This is a different action class from the one above, but it fires the
                        // same fixtures event.
                        items += ItemModel(title = R.string.fixtures_and_results, actionText = R.string.view_all, action = OpenFixturesListAction(this))
                        reversedMatches.getOrNull(matchIndex2)?.let { items += it }
                        items += fixturesSeparator
                    }
                }
            }

            if (!FeatureFlags.hideCompetitionContent()) {
                val basketballTable = res4.value
                // The table section needs a table with at least one entry. A null table or one
                // with no entries leaves the section out.
                if (basketballTable != null && basketballTable.entries.isNotEmpty()) {
                    items.addAll(listOf(ItemModel(R.string.tables, actionText = R.string.to_all_tables, action = OpenTablesAction(this)), basketballTable.getTrimmedTable()))
                    items += tablesSeparator
                }
            }

            if (res2.isNotEmpty()) {
                // Clearing first stops genders from an earlier emission from lingering after the
                // players change.
                genderedPlayers.clear()
                genderedPlayers.putAll(res2.groupBy { it.gender })
                items.addAll(listOf(ItemModel(R.string.squad), genderedPlayers))
            }

            if (res3.isNotEmpty()) {
                genderedCoaches.clear()
                genderedCoaches.putAll(res3.groupBy { it.gender })
                items.addAll(listOf(ItemModel(R.string.technical_squad), genderedCoaches))
            }

            items
        })!!
        // Each list is paired with the milliseconds since the previous emission, both measured on
        // the computation scheduler.
        content = contentFlowable
                .observeOn(Schedulers.computation())
                .timeInterval(TimeUnit.MILLISECONDS, Schedulers.computation())
                .toLiveData()

        val matchesSourceState = matchesSource.loading
        val matchesSourceCatchError = matchesSource.error
        // Loading takes priority over an error, so the error state only shows once loading has
        // stopped. The error state carries a refresh action.
        val actionSource: Observable<ContentState> = Observable.combineLatest(matchesSourceState, matchesSourceCatchError, BiFunction<Boolean, Nullable<Throwable>, ContentState> { loading, error -> when {
            loading -> LoadSuccess()
            error.hasValue -> DiscussState(error.value!!, RefreshAction(this), 0)
            else -> ContentShown
        } })
        state = actionSource.toMediaWrapper()
        matchesSource.load(false)
        loadTable()
    }

    /** The gender tab the screen shows. */
    val genderState: LiveData<PlayerGender> get() = genderLiveData

    /** The gender the user picked; the table and squad follow it. */
    val genderSubject: BehaviorSubject<PlayerGender> get() = mGender

    /** Whether the matches are loading. */
    val loadingState: LiveData<Boolean> = matchesSource.loading.toMediaWrapper()

    /** Asks the screen to open the fixtures and results. */
    val fixturesTrigger: LiveData<Unit> get() = openFixturesEvent

    /** Asks the screen to open the tables. */
    val tablesTrigger: LiveData<Unit> get() = openTablesEvent

    /** The matches' source, whose loading state the screen clears. */
    val repository get() = matchesSource

    /** Loads the matches of the chosen gender's team. */
    val dataLoader get() = matchesSource

    /**
     * Each new content emission switches the result to the LiveData that FixtureCardMapper
     * produces for that card.
     */
    override fun observeFixtureCard(fixtureCard: Match) = Transformations.switchMap(content, FixtureCardMapper(fixtureCard))

    fun loadTable() {
        // getIdentifier returns 0 when the name is missing, and a thrown error becomes null. The
        // check below treats both as "no table".
        val finalTableTitle = try {
            context.resources
                    .getIdentifier("basketball_super_league", "string", context.packageName)
        } catch (e: Throwable) {
            null
        }

        // Emitting null here instead of returning silently lets the combined feed proceed without
        // a table.
        if (finalTableTitle == null || finalTableTitle == 0) {
            tableSubject.onNext(Nullable(null))
            return
        }

        val gender = mGender.value ?: PlayerGender.MAN
        // The resolved title string is attached to the standings. On failure a null table is
        // pushed, so the feed still renders its other sections.
        addDisposable("basketball_table", teamsRepository
                .getBasketballStandings(gender)
                .map { BasketballTable(context.getString(finalTableTitle), it) }
                .subscribeBy(
                        onError = {
                            tableSubject.onNext(Nullable(null))
                            logger().error.log("Error fetch basketball table")
                        },
                        onSuccess = {
                            tableSubject.onNext(Nullable(it))
                        }
                ))
    }

    /**
     * Backs the error state's retry: it repeats the init-time match load and refetches the table.
     */
    private class RefreshAction(private val receiver: BasketballOverviewViewModel) : () -> Unit {
        override fun invoke() {
            receiver.matchesSource.load(false)
            receiver.loadTable()
        }
    }

    /**
     * Used by the fixtures header when a played match exists.
     */
    private class OpenFixturesAction(private val viewModel: BasketballOverviewViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.openFixturesEvent.postUnit()
        }
    }

    /**
     * Used by the fixtures header when only upcoming or live matches exist.
     */
    private class OpenFixturesListAction(private val viewModel: BasketballOverviewViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.openFixturesEvent.postUnit()
        }
    }

    /**
     * Used by the tables header.
     */
    private class OpenTablesAction(private val viewModel: BasketballOverviewViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.openTablesEvent.postUnit()
        }
    }
}
