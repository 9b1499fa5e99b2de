package predictscore

import android.os.Bundle
import androidx.navigation.NavArgs

/** The score prediction screen's arguments: the match whose score is predicted. */
data class PredictScoreFragmentArgs(val matchId: Long = -1L) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("matchId", matchId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PredictScoreFragmentArgs =
            PredictScoreFragmentArgs(if (bundle.containsKey("matchId")) bundle.getLong("matchId") else -1L)
    }
}
