package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.feed.TeamApiRepository
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.LoadSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.PlayerStatus
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toMediaWrapper

/**
 * The squad screen's model: the club's players in the order picked from the sort options, loaded
 * again on each new order, and the stats of a tapped player ([playerPairs]).
 */
class SquadViewModel(app: Application) : BaseViewModel(app) {

    val apiVariant: String = AppConfig.apiVariant()

    /** The order the players are sorted by; a new value loads them again. */
    val squadOrder: BehaviorSubject<PlayersOrder> = BehaviorSubject.createDefault(PlayersOrder.SQUAD_NUMBER)

    /** [squadOrder], as the sort option rows name it. */
    val order: BehaviorSubject<PlayersOrder> get() = squadOrder

    /** Whether the last pick changed the order. */
    var hasChanged = false

    /** [hasChanged], as the sort option rows name it. */
    var orderChanged: Boolean
        get() = hasChanged
        set(value) {
            hasChanged = value
        }

    /** The current order, for the sort button, the option rows and the player rows. */
    val currentOrder: LiveData<PlayersOrder> = squadOrder.toMediaWrapper()
    val selectedOrder: LiveData<PlayersOrder> get() = currentOrder
    val titles: LiveData<PlayersOrder> get() = currentOrder

    /** The orders the list can be sorted by. */
    val sortOrders: LiveData<List<PlayersOrder>> = MutableLiveData(PlayersOrder.values().toList())

    val title: LiveData<String> = MutableLiveData(app.getString(R.string.squad))

    /** Without a title, the toolbar shows its fallback title instead. */
    val titleHidden: LiveData<Boolean> = title.map { it.isNullOrEmpty() }

    /** Progress while loading, the list once loaded, an error with its retry when nothing loaded. */
    val state = MutableLiveData<ContentState>(LoadSuccess())

    /** The players in the current order. */
    val players = MutableLiveData<List<Player>>()
    val playersLiveData: LiveData<List<Player>> get() = players
    val scrollPosition: LiveData<List<Player>> get() = players

    /** Set after each load, so the list goes back to its top. */
    val refreshData = MutableLiveData<Unit>()

    /** A failed reload while players are shown. */
    val showError = MutableLiveData<Throwable>()

    /** A tapped player with their honours. */
    val playerPairs = MutableLiveData<Pair<Player, List<Trophy>>>()

    fun playerRepository(): TeamApiRepository = teamsRepository()

    /** Loads the players again in the current order ([load]); a pull to refresh passes false. */
    val loader = Loader()

    inner class Loader {
        /** With [showProgress] the list gives way to the progress state while it loads. */
        fun load(showProgress: Boolean) {
            if (showProgress) state.postValue(LoadSuccess())
            loadPlayers(squadOrder.value ?: PlayersOrder.SQUAD_NUMBER)
        }
    }

    init {
        addDisposable("order", squadOrder.distinctUntilChanged().subscribe { loadPlayers(it) })
    }

    private fun loadPlayers(order: PlayersOrder) {
        if (players.value.isNullOrEmpty()) state.postValue(LoadSuccess())
        addDisposable(
            "players",
            teamsRepository().apiWithTeamSlug.getSquad(apiVariant, PlayerStatus.ALL.value, order.name.lowercase())
                .map { it.data }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    players.value = list
                    state.value = EmptyState
                    refreshData.value = Unit
                }, { error ->
                    if (players.value.isNullOrEmpty()) {
                        state.value = DiscussState(error) { loadPlayers(squadOrder.value ?: order) }
                    } else {
                        showError.value = error
                    }
                })
        )
    }
}
