package comments

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/**
 * To a topic of the forum ([topicId]), at one of its comments when [commentId] is given;
 * [fromReply] opens its comment input at once.
 */
data class CommentEvent(val topicId: Long, val commentId: Long?, val fromReply: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_topicDetails

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("topicId", topicId)
            commentId?.let { putLong("commentId", it) }
            putBoolean("showKeyboard", fromReply)
        }
}
