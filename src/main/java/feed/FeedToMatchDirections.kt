package feed

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/**
 * The feed's way to a match: the match screen reads matchId, apiVariant (the team's slug),
 * positionDelta, lineupId and teamId; the other arguments ride along under their own keys.
 */
data class FeedToMatchDirections(
    val matchId: Long,
    val apiVariant: String?,
    val openComments: Boolean,
    val openLineup: Boolean,
    val positionDelta: Long,
    val lineupId: Long,
    val tab: String,
    val teamId: Long,
    val source: String?,
) : NavDirections {

    override val actionId: Int get() = R.id.action_feed_to_match

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("matchId", matchId)
        result.putString("apiVariant", apiVariant)
        result.putBoolean("openComments", openComments)
        result.putBoolean("openLineup", openLineup)
        result.putLong("positionDelta", positionDelta)
        result.putLong("lineupId", lineupId)
        result.putString("tab", tab)
        result.putLong("teamId", teamId)
        result.putString("source", source)
        return result
    }
}
