package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The squad screen's arguments: the name of the players' order to start with (or null), and the
 * player to scroll to (-1: none).
 */
data class SquadArgs(
    val order: String? = null,
    /** The player to scroll to, or -1 for none. */
    val playerId: Long = -1L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SquadArgs = SquadArgs(bundle.getString("order"), bundle.getLong("playerId", -1L))
    }
}
