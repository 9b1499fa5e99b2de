package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The squad screen's argument: the name of the players' order to start with, or null.
 */
data class SquadArgs(
    val order: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SquadArgs = SquadArgs(bundle.getString("order"))
    }
}
