package app.prediction

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The score prediction screen's arguments: the match whose score is predicted and both teams'
 * logos (home first), which the screen shows beside the two scores.
 */
data class PredictionData(
    @JvmField val matchId: Long = -1L,
    @JvmField val firstLogoUrl: String? = null,
    @JvmField val secondLogoUrl: String? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putLong("matchId", matchId)
        putString("firstLogoUrl", firstLogoUrl)
        putString("secondLogoUrl", secondLogoUrl)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PredictionData = PredictionData(
            if (bundle.containsKey("matchId")) bundle.getLong("matchId") else -1L,
            bundle.getString("firstLogoUrl"),
            bundle.getString("secondLogoUrl"),
        )
    }
}
