/*
 * Toggles a player's selection on click: tapping the selected player clears it, tapping any other
 * player selects it, and the keyboard is hidden either way.
 */
package app.ui.handlers

import android.view.View
import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.utils.hideKeyboard

internal class PlayerSelectionClickHandler(
  private val fragment: PlayerSelectFragment<*>
) : (View, PlayerListItem) -> Unit {
  override fun invoke(view: View, listItem: PlayerListItem) {
    // The comparison uses equals, and because postValue sets the value later on the main thread,
    // observers see the change only after this method returns.
    if (fragment.playerListViewModel.selectedItem.value == listItem) {
      fragment.playerListViewModel.selectedItem.postValue(null)
    } else {
      fragment.playerListViewModel.selectedItem.postValue(listItem)
    }
    view.hideKeyboard(true)
  }
}
