/*
 * Opens the cashless cards screen from the profile for a tapped card, passing only the card's id
 * as the navigation argument.
 */
package se.velrivik.pitch.ui.fragment.profile

import app.profile.actions.ActionProfileToMyCashlessCards
import androidx.navigation.fragment.findNavController
import listeners.ItemClickListener
import se.velrivik.pitch.model.entities.cashless.CashlessCard

class CashlessCardClickHandler(val fragment: ProfileFragment) : ItemClickListener<CashlessCard> {
  override fun onItemClick(item: CashlessCard) {
    fragment.findNavController().navigate(ActionProfileToMyCashlessCards(item.id))
  }
}
