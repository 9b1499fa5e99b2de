package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** Shows how the user's Starting 11 leaderboard position moved (s11_lineup_confirmed_dialog). */
data class LeaderboardDirections(val positionDelta: Long) : NavDirections {

    override val actionId: Int = R.id.s11_lineup_confirmed_dialog

    override val arguments: Bundle
        get() = Bundle().apply { putLong("positionDelta", positionDelta) }
}
