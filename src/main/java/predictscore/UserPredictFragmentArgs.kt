package predictscore

import android.os.Bundle
import androidx.navigation.NavArgs

/** A friend's prediction screen's arguments: whose prediction ([userId]) of which match. */
data class UserPredictFragmentArgs(
    val userId: String,
    val matchId: Long = -1L
) : NavArgs {

    /** The match whose predictions the screen shows, as the screen's binding names it. */
    val contentId: Long get() = matchId

    fun toBundle(): Bundle = Bundle().apply {
        putString("userId", userId)
        putLong("matchId", matchId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserPredictFragmentArgs {
            bundle.setClassLoader(UserPredictFragmentArgs::class.java.classLoader)
            val userId = requireNotNull(bundle.getString("userId")) { "Required argument \"userId\" is missing" }
            return UserPredictFragmentArgs(userId, if (bundle.containsKey("matchId")) bundle.getLong("matchId") else -1L)
        }
    }
}
