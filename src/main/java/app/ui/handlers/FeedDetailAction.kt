package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/**
 * The feed's way to an entry's details (the article details screen): [articleId], and
 * [showKeyboard] when the entry was opened from its comment button; [commentId], when given,
 * is the comment to show.
 */
data class FeedDetailAction(
    val articleId: Long,
    val showKeyboard: Boolean,
    val commentId: Long?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_feed_to_articleDetails

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("articleId", articleId)
            putBoolean("showKeyboard", showKeyboard)
            if (commentId != null) putLong("commentId", commentId)
        }
}
