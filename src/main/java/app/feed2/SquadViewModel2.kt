/*
 * Loads the volleyball squad by zipping the players and coaches requests into one list of section
 * headers and gender-grouped maps, handed to squadHolder on the main thread. uiState goes to
 * LoadSuccess when a load starts, to EmptyState once the list is set, and on failure to a
 * DiscussState holding the error while the holder is cleared.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.items.characters
import app.uistate.DiscussState
import app.uistate.EmptyState
import app.uistate.LoadSuccess
import app.uistate.UiState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.GenderedCoaches
import se.velrivik.pitch.model.entities.team.GenderedPlayers
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.model.entities.team.VolleyballPlayer
import se.velrivik.pitch.utils.AppLogger
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.toMediaWrapper

class SquadViewModel2(application: Application) : BaseViewModel(application) {
    @JvmField val squadHolder = BindingHandler<Any>()
    /**
     * The same map instance is refilled on every load and put into the list, so bound rows see the
     * latest grouping.
     */
    val playersByGender = GenderedPlayers()
    val coachesByGender = GenderedCoaches()
    val genderSelection = MutableLiveData<PlayerGender>(PlayerGender.MAN)
    val uiState = BehaviorSubject.createDefault<UiState>(LoadSuccess())
    @JvmField val uiStateFlow = uiState.toMediaWrapper()
    fun loadSquad() {
        // Posted first so that a reload moves the state back from EmptyState or DiscussState.
        uiState.onNext(LoadSuccess())
        // zip pairs the first emission of each request, so the list is built once both have
        // answered.
        val players = volleyApiService.getPlayers()
        val coaches = volleyApiService.getCoaches()
        // Builds the list of section headers followed by the gender-grouped players and coaches
        addDisposable("data", Observable.zip(players, coaches, BiFunction<List<VolleyballPlayer>, List<Coach>, List<Any>> { players, coaches ->
            return@BiFunction arrayListOf<Any>().also { items ->
                if (players.isNotEmpty()) {
                    // Cleared before refilling so genders absent from the new response drop out;
                    // an empty response leaves the map untouched and omits its section.
                    playersByGender.clear()
                    playersByGender.putAll(players.groupBy { it.gender })
                    items.addAll(
                            listOf(characters(R.string.squad), playersByGender)
                    )
                }
                if (coaches.isNotEmpty()) {
                    coachesByGender.clear()
                    coachesByGender.putAll(coaches.groupBy { it.gender })
                    items.addAll(
                            listOf(characters(R.string.technical_squad), coachesByGender)
                    )
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
            squadHolder.clear()
            uiState.onNext(DiscussState(it, InvalidateFunction(this), 0))
            AppLogger.log("Error getting Volleyball Squad: $it", it)
        }, onNext = {
            squadHolder.setItems(it)
            uiState.onNext(EmptyState)
        }))
    }

    /**
     * The retry of the error state: loads the squad again.
     */
    fun invalidate() = loadSquad()

    /**
     * Kept after the property initializers, which Kotlin runs in order; placed earlier, loadSquad
     * would find uiState and the maps still null.
     */
    init {
        loadSquad()
    }
}
