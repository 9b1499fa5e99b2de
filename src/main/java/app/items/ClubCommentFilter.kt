/*
 * Predicate that marks a Comment as a club comment when any one of three conditions holds.
 */
package app.items

import app.config.Teams
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.FeatureFlags

object ClubCommentFilter : Function1<Comment, Boolean> {
    override fun invoke(comment: Comment): Boolean {
        // An isClubComment of null counts as false, so only the flavor check or the feature flag
        // can then admit the comment.
        return comment.isClubComment == true || AppFlavor.DEFAULT == Teams.ClubCommentsTeam || FeatureFlags.isFeatureG()
    }
}
