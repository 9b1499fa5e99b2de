/*
 * Pairs this navigation action's id with a bundle that carries initialCardId as a Long under the
 * same key, -1 unless given.
 */
package app.profile.actions

import android.os.Bundle
import app.navigation.NavigationAction
import se.velrivik.pitch.juarez.R

data class ActionProfileToScorePredictorHowToEarnPointsFragment(val initialCardId: Long = -1L) : NavigationAction {

  override val actionId = R.id.action_profile_to_score_predictor_how_to_earn_points_fragment

  override fun toBundle(): Bundle = Bundle().apply {
    putLong("initialCardId", initialCardId)
  }

}
