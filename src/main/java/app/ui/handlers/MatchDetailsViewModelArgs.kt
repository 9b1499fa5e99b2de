package app.ui.handlers

import se.velrivik.pitch.utils.JuarezFlavor

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The match screen's arguments. -1 stands for an absent id or position change; a missing
 * "apiVariant" reads as the app's own variant.
 */
data class MatchDetailsViewModelArgs(
    val matchId: Long = -1L,
    val apiVariant: String = JuarezFlavor.apiVariant,
    val positionDelta: Long = -1L,
    val lineupId: Long = -1L,
    val teamId: Long = -1L,
    val tabKey: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchDetailsViewModelArgs = MatchDetailsViewModelArgs(
            if (bundle.containsKey("matchId")) bundle.getLong("matchId") else -1L,
            bundle.getString("apiVariant") ?: JuarezFlavor.apiVariant,
            if (bundle.containsKey("positionDelta")) bundle.getLong("positionDelta") else -1L,
            if (bundle.containsKey("lineupId")) bundle.getLong("lineupId") else -1L,
            if (bundle.containsKey("teamId")) bundle.getLong("teamId") else -1L,
            bundle.getString("tabKey")
        )
    }
}
