package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** Shows the revealed score prediction and the user's position (score_predictor_confirmed_dialog). */
data class ScorePredictorDirections(val position: Long) : NavDirections {

    override val actionId: Int = R.id.score_predictor_confirmed_dialog

    override val arguments: Bundle
        get() = Bundle().apply { putLong("position", position) }
}
