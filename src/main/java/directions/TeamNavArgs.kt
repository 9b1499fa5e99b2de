package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** The team screen's action to the squad (squad), ordered by [order]. */
data class TeamNavArgs(val order: String? = null) : NavDirections {
    override val actionId: Int = R.id.action_team_to_players
    override val arguments: Bundle get() = Bundle().apply { putString("order", order) }

    companion object {
        /**
         * The action with [order]; each bit of [defaults] leaves that argument at its default
         * (bit 1: the order), as the navigation's generated calls pass them.
         */
        @JvmStatic
        fun create(order: String?, defaults: Int): TeamNavArgs = TeamNavArgs(if (defaults and 1 != 0) null else order)
    }
}
