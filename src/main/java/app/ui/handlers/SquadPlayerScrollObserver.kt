/*
 * Looks up the player id from the navigation arguments in each new players list. When the player
 * is found, the observer removes itself from playersLiveData and posts a scroll to that row, so
 * the jump happens only once. A negative id removes the observer at once, while an id not yet in
 * the list keeps it observing.
 */
package app.ui.handlers

import androidx.lifecycle.Observer
import app.databinding.SquadBinding
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.ui.fragment.SquadFragment
import se.velrivik.pitch.utils.ScrollToPositionRunnable

/**
 * Observe changes in players list to auto scroll to selected player
 */
class SquadPlayerScrollObserver(
  private val fragment: SquadFragment,
  private val binding: SquadBinding
) : Observer<List<Player>> {

  override fun onChanged(list: List<Player>) {
    val playerId: Long = fragment.navArgs.playerId
    if (playerId >= 0) {
      val position: Int = list.indexOfFirst { player -> player.id == playerId }
      if (position >= 0) {
        fragment.viewModel.playersLiveData.removeObserver(this)
        val recyclerView = binding.players
        recyclerView.post(
          ScrollToPositionRunnable(
            recyclerView, position, SquadScrollCallback(fragment)
          )
        )
      }
    } else {
      fragment.viewModel.playersLiveData.removeObserver(this)
    }
  }
}
