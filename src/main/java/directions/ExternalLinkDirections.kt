package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** Opens a link outside the app (externalLink: a VIEW intent on the url); inApp says the app asked for it itself. */
data class ExternalLinkDirections(val target: String, val inApp: Boolean) : NavDirections {

    override val actionId: Int = R.id.externalLink

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", target)
            putBoolean("inApp", inApp)
        }
}
