/*
 * Holds a player screen's state: the selected and favourite player, a screen state stream starting
 * at ContentState, and per-tournament statistics. statsSubject and tournamentIdSubject are joined
 * with combineLatest, so selectedTournament and selectedStats emit only after both have emitted
 * once, and emit again whenever either changes. Nullable wrappers carry a missing lookup result
 * through the Rx stream and are unwrapped to null for LiveData. Creating the view model also
 * starts a tracked query for the favourite player.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import functions.SourceAdapter
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.response.PlayerStats
import se.velrivik.pitch.model.entities.shop.web.MappingAdapter
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.toMediaWrapper
import state.ContentState
import state.ErrorState
import state.ScreenState
import io.reactivex.Observable

class PlayerViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Returns the first tournament whose id equals the given id, wrapping null when none matches.
     */
    class TournamentByIdFinder() : BiFunction<List<PlayerStats.Tournament>, Int?, Nullable<PlayerStats.Tournament>> {
        override fun apply(tournaments: List<PlayerStats.Tournament>, id: Int?): Nullable<PlayerStats.Tournament> =
                Nullable(tournaments.firstOrNull { it.id ==  id})
    }

    /**
     * Matches on each stat entry's tournament id. If several entries share the id, the first one
     * wins.
     */
    class PlayerStatsByTournamentFinder() : BiFunction<List<PlayerStats>, Int?, Nullable<PlayerStats>> {
        override fun apply(stats: List<PlayerStats>, id: Int?): Nullable<PlayerStats> =
                Nullable(stats.firstOrNull { it.tournament.id == id})
    }

    val selectedPlayer = MutableLiveData<Player?>(null)

    val isFavourite = MutableLiveData<Boolean?>(false)
    val favouritePlayer = MutableLiveData<Player?>(null)


    val playerState: rx.a_2<ScreenState> = rx.a_2.G(
            ContentState()
    )

    val playerStateStream = playerState.toMediaWrapper()

    /**
     * Yields the error only for ErrorState, and null for every other screen state.
     */
    object ErrorStateMapper : Function1<ScreenState, Throwable?> {
        override fun invoke(p1: ScreenState): Throwable? = (p1 as? ErrorState)?.error
    }

    val statsSubject = rx.a_2<List<PlayerStats>>()
    val tournamentIdSubject = rx.a_2<Int>()

    init {
        // mapped result is not kept
        playerState.toMediaWrapper().map(ErrorStateMapper)
    }

    /**
     * Produces one tournament per stats entry, in the same order and with duplicates kept.
     */
    object TournamentsMapper : Function1<List<PlayerStats>, List<PlayerStats.Tournament>> {
        override fun invoke(stats: List<PlayerStats>): List<PlayerStats.Tournament> = stats.map { it.tournament }
    }

    object TournamentUnwrapper : Function1<Nullable<PlayerStats.Tournament>, PlayerStats.Tournament?> {
        override fun invoke(n: Nullable<PlayerStats.Tournament>): PlayerStats.Tournament? = n.value
    }

    object PlayerStatsUnwrapper : Function1<Nullable<PlayerStats>, PlayerStats?> {
        override fun invoke(s: Nullable<PlayerStats>): PlayerStats? = s.value ?: null
    }

    /**
     * The stats are first reduced to their tournaments, then paired with the latest id. For
     * example, stats for tournaments 5 and 7 with id 7 give tournament 7, while id 9 gives null.
     */
    val selectedTournament: LiveData<PlayerStats.Tournament?> =
            Observable.combineLatest(ObservableMap(statsSubject, MappingAdapter(13, TournamentsMapper)), tournamentIdSubject, TournamentByIdFinder())
                    .toMediaWrapper().let {
                        it.map(TournamentUnwrapper)
                    }

    /**
     * This uses the same pairing as selectedTournament but returns the whole stats entry. Without
     * an id emitted, nothing is produced.
     */
    val selectedStats: LiveData<PlayerStats?> = Observable.combineLatest(statsSubject, tournamentIdSubject, PlayerStatsByTournamentFinder())
            .toMediaWrapper().let {
                it.map(PlayerStatsUnwrapper)
            }


    init {
        // User cache values that pass FavouriteTournamentFilter are each mapped to a Single by
        // FavouriteSelector. With delayErrors false, the first failing Single ends the stream and
        // goes to FavouriteErrorHandler, and each successful result goes to
        // FavouriteResultHandler.
        track("query_fav_player",
                ObservableFlatMapSingle(ObservableFilter(CurrentUser.userCache, PredicateAdapter(1, FavouriteTournamentFilter)),
                        SourceAdapter(14, FavouriteSelector(this)), false)
                        .subscribeBy(onError = FavouriteErrorHandler(this), onNext = FavouriteResultHandler(this)))
    }
}
