package se.velrivik.pitch.ui.fragment.starting11

import androidx.lifecycle.LiveData
import app.api.ApiClient
import app.di.appGraph
import app.starting11.Starting11FormationViewModel
import io.reactivex.Single
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.model.entities.starting11.Starting11PlayerHolder
import se.velrivik.pitch.model.entities.starting11.Starting11Players

// The starting-eleven screen's calls on its formation model, under the names the screen gives them.

/** The holder the next picked player goes to: the selected one, else the first empty one. */
fun Starting11FormationViewModel.getSelectedHolder(): Starting11PlayerHolder? = findNextEmptyHolder()

/** The index of the selected holder (null: none selected). */
var Starting11FormationViewModel.selectedSlot: Int?
    get() = selectedHolderIndex
    set(value) {
        selectedHolderIndex = value
    }

/** Marks the player at [index] of the list as taken (or free again). */
fun Starting11FormationViewModel.setPlayerTaken(index: Int, taken: Boolean) = updateSelection(index, taken)

/** Moves the next-selection marker to the holder the next pick goes to. */
fun Starting11FormationViewModel.refreshHolders() = refreshNextSelection()

/** The step of the screen (formation, players, completed); the field is laid out again on each. */
val Starting11FormationViewModel.universeData: LiveData<Starting11FormationViewModel.FormationStep> get() = formationStep

/** A tap on a holder of the field: its slot is selected and the players list is shown to fill it. */
fun Starting11FormationViewModel.openPlayerSelect(player: Starting11Player) {
    val index = formation.value?.playerHolders?.indexOfFirst { it.player == player } ?: -1
    if (index >= 0) selectedHolderIndex = index
    refreshNextSelection()
    formationStep.postValue(Starting11FormationViewModel.FormationStep.PLAYERS)
}

/** The players that can be picked, as the screen reads and posts them. */
val Starting11FormationViewModel.availablePlayers: AvailablePlayers get() = AvailablePlayers(this)

class AvailablePlayers(private val viewModel: Starting11FormationViewModel) {
    val value: List<Starting11Player>? get() = viewModel.playersSource.value

    fun postValue(players: List<Starting11Player>) = viewModel.playersSource.onNext(players)
}

/** The starting-eleven game's players. */
val Starting11FormationViewModel.repository: Starting11PlayersSource
    get() = Starting11PlayersSource(appGraph().createApiClient())

class Starting11PlayersSource(private val api: ApiClient) {
    fun fetchPlayers(variant: String): Single<Starting11Players> = api.getStarting11Players(variant)
}
