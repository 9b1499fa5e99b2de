/*
 * Keeps the state of picking a Starting 11 squad: a formation of player holders, the available
 * players pushed in through playersSource, and which of them are selected. removePlayer empties
 * the matching holder, unselects the player and moves the next-selection flag, then re-posts the
 * formation, from which allFilled is derived.
 */
package app.starting11

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.di.appGraph
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Lineup
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.model.entities.starting11.Starting11PlayerHolder
import se.velrivik.pitch.utils.AppLogger
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toMediaWrapper

class Starting11FormationViewModel(
    app: Application
) : BaseViewModel(app) {

    /**
     * Index of a holder chosen by the user; when set, findNextEmptyHolder returns that holder
     * ahead of any empty one.
     */
    var selectedHolderIndex: Int? = null

    val formationStep = MutableLiveData(FormationStep.FORMATION)

    val playersSource = BehaviorSubject.create<List<Starting11Player>>()
    val players = playersSource.toMediaWrapper()

    val formation = MutableLiveData<Starting11Formation>()

    val selectedPlayerIndex = MutableLiveData<Int>()

    val allFilled = formation.map { HasNoEmptySlotMapper(it) }

    fun findNextEmptyHolder(): Starting11PlayerHolder? {
        // Example: holders [filled, empty, empty] with no selected index give the holder at 1;
        // with selectedHolderIndex 2 they give the holder at 2.
        return selectedHolderIndex?.let { formation.value?.playerHolders?.get(it) }
            ?: formation.value?.playerHolders?.firstOrNull { it.player == null }
    }

    fun updateSelection(index: Int, isSelected: Boolean) {
        val players = players.value as List<Starting11Player>?
        players?.let {
            if (isSelected) {
                it[index].selectPlayer()
            } else {
                it[index].unselectPlayer()
            }
            selectedPlayerIndex.postValue(index)
        }
    }

    fun removePlayer(selectedPlayer: Starting11Player) {
        formation.let { livedata ->
            val value = livedata.value
            val holder = value?.playerHolders?.find { it.player == selectedPlayer }
            // The holder object is changed in place, so the same formation value is posted again
            // below to notify observers.
            holder?.player = null
            val index = (players.value as List<Starting11Player>?)?.indexOf(selectedPlayer)
            index?.let { updateSelection(it, false) }

            // Runs before posting so observers see the updated nextSelection flags together with
            // the cleared holder.
            refreshNextSelection()
            livedata.postValue(value)
        }
    }

    /**
     * Sends the formation's arrangement and its players' ids, in holder order, as the fan's
     * squad. Nothing is sent while no formation is set.
     */
    fun saveSquadToBackend() {
        val formation = formation.value ?: return
        val lineup = Starting11Lineup(
            arrangement = formation.name,
            playerIds = formation.playerHolders.mapNotNull { it.player?.id }
        )
        addDisposable(
            "save_squad",
            appGraph().createApiClient().saveStarting11Squad(lineup)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { AppLogger.error("save_squad failed: ${it.message}", it) })
        )
    }

    fun refreshNextSelection() {
        // All flags are cleared first so at most one holder carries nextSelection; if no holder
        // qualifies, none is flagged.
        formation.value?.playerHolders?.forEach { it.nextSelection = false }
        findNextEmptyHolder()?.nextSelection = true
    }

    enum class FormationStep {
        FORMATION,
        PLAYERS,
        COMPLETED
    }

    object HasNoEmptySlotMapper : (Starting11Formation?) -> Boolean {

        override fun invoke(formation: Starting11Formation?): Boolean {
            // A null formation, or one with no holders, also counts as filled.
            return formation?.playerHolders?.firstOrNull { it.player == null } == null
        }
    }
}
