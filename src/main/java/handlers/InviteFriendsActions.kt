/*
 * Reads the current user, then hands ShareHelper a ReferralUser built from the user's id and a
 * string resource, tagged with the invite-shared event.
 */
package handlers

import app.share.ShareHelper
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.branch.ReferralUser
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.ui.InviteFriendsFragment

/** Shares the signed-in user's invitation link; without a stored user there is nothing to share. */
class InviteFriendsActions(private val fragment: InviteFriendsFragment) : () -> Unit {
    override fun invoke() {
        // Returns before ShareHelper is called when no user is stored.
        val user = CurrentUser.getCurrentUser() ?: return
        // requireActivity throws if the fragment is not attached to an activity at this point.
        ShareHelper.shareReferral(
            fragment.requireActivity(),
            ReferralUser(
                code = user.id,
                message = fragment.resources.getString(R.string.invite_friends_link_description)
            ),
            FirebaseEvents.SharedEventNames.INVITE_SHARED
        )
    }
}
