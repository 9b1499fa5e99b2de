/*
 * Holds a player list and a search query, and publishes the players whose full name contains the
 * query, ignoring case. The list comes from the shop players request.
 */
package app.feed2

import android.app.Application
import app.api.ApiClient
import app.di.appGraph
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.SearchQuerySubject
import se.velrivik.pitch.utils.toMediaWrapper
import java.util.Locale
import io.reactivex.Observable

class PlayerSearchViewModel<T : PlayerListItem>(app: Application) : BaseViewModel(app) {

    enum class EntryPoint {
        ONBOARDING, SHOP
    }

    val players = rx.a_2<List<PlayerListItem>>()
    val searchQuery: SearchQuerySubject
    val filteredPlayers: ObservableLiveData<List<PlayerListItem>>

    init {
        val querySubject = rx.a_2.G("")
        searchQuery = SearchQuerySubject(querySubject)
        // combineLatest emits only after both players and the query have a value, and each new
        // list or query reruns the filter. Both sides are lowercased with Locale.ROOT so matching
        // does not depend on the device locale, and a null fullName is matched as blank.
        filteredPlayers = Observable.combineLatest(players, querySubject) { players, searchQuery ->
            players.filter { player ->
                val queryMatches = (player.fullName ?: "").toLowerCase(Locale.ROOT).contains(searchQuery.toLowerCase(Locale.ROOT))
                queryMatches
            }
        }.toMediaWrapper()
    }

    /** The backend the players are read from. */
    fun playerRepository(): ApiClient = appGraph().createApiClient()

    /**
     * Loads the players the shop can print on a jersey into [players]; a failure is logged and
     * leaves the list as it was.
     */
    fun allAsShop() {
        // Only the response's data is kept; on failure PlayersLoadErrorHandler gets the error and
        // players is not updated.
        putDisposable("shop", playerRepository().allAsShop().map { it.data }
            .subscribeBy(onError = PlayersLoadErrorHandler(this), onSuccess = { players.onNext(it) }))
    }

}
