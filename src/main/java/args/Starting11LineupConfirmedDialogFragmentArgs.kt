package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the lineup-confirmed dialog (s11_lineup_confirmed_dialog): how far the user's
 * Starting 11 leaderboard position moved, -1 when not known.
 */
data class Starting11LineupConfirmedDialogFragmentArgs(val positionDelta: Long = -1L) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("positionDelta", positionDelta) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Starting11LineupConfirmedDialogFragmentArgs {
            bundle.classLoader = Starting11LineupConfirmedDialogFragmentArgs::class.java.classLoader
            return Starting11LineupConfirmedDialogFragmentArgs(
                if (bundle.containsKey("positionDelta")) bundle.getLong("positionDelta") else -1L
            )
        }
    }
}
