/*
 * Loads the team's matches, adds section headers around the latest result, the live match and the
 * upcoming match, and publishes the list through fixtures. fixtureItems combines that list with
 * tournamentFilter, so changing the filter refilters the list without reloading it.
 * hasLiveFixtures and liveDataFor are both derived from the filtered list. Errors from the
 * repository become a ContentState that retries by calling invalidate. invalidate runs from init
 * and again on each retry, and after a load it asks once for a scroll to the first header.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import items.SectionHeader
import livedata.ItemModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.AppLog
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.toLiveData
import state.ContentState
import state.DiscussState
import state.EmptyState

class FixturesViewModel(
    app: Application
) : BaseViewModel(app), MatchLiveDataProvider {

    val repository = sessionHolder.teamMatches

    /**
     * Starts as Nullable(null), which means no filter, so combineLatest in fixtureItems can emit
     * as soon as fixtures has a list.
     */
    private val tournamentFilter = BehaviorSubject.createDefault<Nullable<String>>(Nullable(null))

    private var tournamentNames: List<String> = listOf()

    val selectedTournament: LiveData<String?> = tournamentFilter.toLiveData()
        .map { filter ->
            when (filter.value.isNullOrBlank()) {
                true -> null
                else -> filter.value
            }
        }

    /**
     * Has no initial value, so fixtureItems emits nothing until the first successful load. The
     * list it holds includes SectionHeader items.
     */
    val fixtures = BehaviorSubject.create<List<Any>>()

    /**
     * When a filter is set, only Match items of that tournament pass, so every SectionHeader is
     * dropped as well.
     */
    val fixtureItems = Observables.combineLatest(fixtures, tournamentFilter) { fixtures, filter ->
        fixtures.filterTo(arrayListOf()) { item ->
            filter.value == null || item is Match && item.tournamentName == filter.value
        }
    }.toLiveData()

    /**
     * Emits only after both repository subjects have emitted. The loading flag does not change the
     * result; only an error does.
     */
    private val state: Observable<ContentState> = Observable.combineLatest(
        repository.errorSubject,
        repository.loadingSubject,
        BiFunction<Nullable<Throwable>, Boolean, ContentState> { errorState, loadingState ->
            when {
                errorState.hasValue -> DiscussState(errorState.value!!, ::invalidate, 0)
                else -> EmptyState.NONE
            }
        }
    )

    val stateLive = state.toLiveData()

    /** The states of the list's load, as they come (the screen waits for the first idle one). */
    val idleEvents: Observable<ContentState> get() = state

    /** The backend's calls under the team's address. */
    val api get() = teamsRepository().apiWithTeamSlug

    private var scrolledToCurrent = false

    val scrollPosition = ItemModel<Int>()

    val isLoading = MutableLiveData(true)

    val isRefreshing = MutableLiveData(true)

    val isEmpty = MutableLiveData(false)

    /**
     * Follows the filtered list, so a live match hidden by the tournament filter does not count.
     */
    val hasLiveFixtures = fixtureItems.map { fixtureCards ->
        fixtureCards.any { fixtureCard ->
            (fixtureCard as? Match)?.matchStatus == MatchStatus.LIVE
        }
    }

    override fun liveDataFor(fixtureCard: Match): LiveData<Position> =
        fixtureItems.map(FirstLiveMatchListPredicate(fixtureCard))

    init {

        invalidate()
    }

    fun invalidate() {
        repository.isRefreshEnabled = false
        // Cleared so that the next successful load scrolls to the first header again.
        scrolledToCurrent = false

        addDisposable(
            "data",
            repository.getMatches()
                .observeOn(Schedulers.io())
                // Insert section headers
                .map { matches ->
                    val items = matches.toMutableList()
                    // The header goes before the last AFTER match. items still equals matches at
                    // this point, so the index is valid. Example: AFTER, AFTER, LIVE, BEFORE gives
                    // index 1, and the list becomes AFTER, header, AFTER, LIVE, BEFORE.
                    matches.indexOfLast { (it as? Match)?.matchStatus == MatchStatus.AFTER }
                        .takeIf { it != -1 }
                        ?.let { index ->
                            items.add(index, SectionHeader(R.string.latest_result))
                        }
                    // Only the first LIVE match gets headers. The trailing header is added first,
                    // so inserting the leading one does not shift its index. Continuing the
                    // example: live index 3 gives AFTER, header, AFTER, live header, LIVE, more
                    // header, BEFORE. There is no trailing header when the live match is the last
                    // item.
                    items.indexOfFirst { (it as? Match)?.matchStatus == MatchStatus.LIVE }.takeIf { it != -1 }
                        ?.let { liveIndex ->
                            when (liveIndex + 1 < items.size) {
                                true -> items.add(liveIndex + 1, SectionHeader(R.string.more_fixtures))
                                false -> {}
                            }
                            items.add(liveIndex, SectionHeader(R.string.live))
                        } ?: run {
                        items.indexOfFirst { (it as? Match)?.matchStatus == MatchStatus.BEFORE }.takeIf { it != -1 }
                            ?.let { nextIndex ->
                                when (nextIndex + 1 < items.size) {
                                    true -> items.add(nextIndex + 1, SectionHeader(R.string.more_fixtures))
                                    false -> {}
                                }
                                items.add(nextIndex, SectionHeader(R.string.upcoming_match))
                            }
                    }
                    items
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        AppLog.error("Error getting fixtures: $throwable", throwable)
                    },
                    onSuccess = { fixtureCards ->
                        fixtures.onNext(fixtureCards)
                        tournamentNames = fixtureCards.mapNotNull { fixtureCard ->
                            (fixtureCard as? Match)?.tournamentName
                        }.toSet().toList()
                        // Scroll once to the first section header
                        when (scrolledToCurrent) {
                            false -> {
                                // Reads the filtered list, so while a tournament filter is set no
                                // header is found. A null value skips the scroll and leaves the
                                // flag false.
                                fixtureItems.value?.indexOfFirst { fixtureCard ->
                                    fixtureCard is SectionHeader
                                }?.let { currentMatchIndex ->
                                    when (currentMatchIndex != -1) {
                                        true -> scrollPosition.postValue(currentMatchIndex)
                                        false -> {}
                                    }
                                    // The flag is set only when a header was found, so a load
                                    // without headers lets a later load try again.
                                    scrolledToCurrent = (currentMatchIndex != -1)
                                }
                            }
                            else -> Unit
                        }
                    }
                )
        )
    }

}
