/*
 * Packs matchId and apiVariant into a Bundle under the keys "matchId" and "apiVariant" for the
 * action R.id.action_match_to_starting11.
 */
package app.ui.handlers

import android.os.Bundle
import se.velrivik.pitch.juarez.R
import androidx.navigation.NavDirections

data class ActionMatchToStarting11(val matchId: Long, val apiVariant: String) : NavDirections {
    override fun getActionId() = R.id.action_match_to_starting11
    override val arguments get() = Bundle().apply {
        putLong("matchId", matchId)
        putString("apiVariant", apiVariant)
    }
}
