package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/**
 * Opens a match (match) at its comments: [showMore] opens all of them, [skipNavigatingBackOnSuccess]
 * keeps the match open after a comment is sent; -1 stands for an absent position change, lineup
 * or team, [commentText] is the text the comment field starts with.
 */
data class MatchCommentsArgs(
    val id: Long,
    val pageType: String?,
    val showMore: Boolean,
    val skipNavigatingBackOnSuccess: Boolean,
    val positionDelta: Long = -1L,
    val lineupId: Long = -1L,
    val commentText: String = "",
    val teamId: Long = -1L,
    val extras: Bundle? = null,
) : NavDirections {
    override val actionId: Int = R.id.match
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("matchId", id)
            putString("apiVariant", pageType)
            putBoolean("showMore", showMore)
            putBoolean("skipNavigatingBackOnSuccess", skipNavigatingBackOnSuccess)
            putLong("positionDelta", positionDelta)
            putLong("lineupId", lineupId)
            putString("commentText", commentText)
            putLong("teamId", teamId)
            extras?.let { putAll(it) }
        }
}
