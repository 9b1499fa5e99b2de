/*
 * Keeps a comment only when it isn't marked as a club comment, the app's team isn't
 * Teams.ExcludedTeam and the feature flag is off.
 */
package app.items

import app.config.Teams
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.FeatureFlags

internal object VisibleCommentFilter : (Comment) -> Boolean {
    /**
     * A null isClubComment counts as not a club comment.
     */
    override fun invoke(comment: Comment): Boolean =
        comment.isClubComment != true &&
            AppFlavor.team != Teams.ExcludedTeam &&
            !FeatureFlags.isFeatureEnabled()
}
