package events

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** To an article of the forum's list; [showKeyboard] opens its comment input at once (a tap on its comment button). */
data class DiscussEvent(val articleId: Long, val showKeyboard: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_articleDetails

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("articleId", articleId)
            putBoolean("showKeyboard", showKeyboard)
        }
}
