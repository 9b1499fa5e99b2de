/*
 * Pairs this navigation action's id with a bundle that carries initialCardId as a Long under the
 * same key, -1 unless given.
 */
package app.profile.actions

import android.os.Bundle
import app.navigation.NavigationAction
import se.velrivik.pitch.juarez.R

data class ActionProfileToMyCashlessCards(val initialCardId: Long = -1L) : NavigationAction {

  override val actionId = R.id.action_profile_to_my_cashless_cards

  override fun toBundle(): Bundle = Bundle().apply {
    putLong("initialCardId", initialCardId)
  }

}
