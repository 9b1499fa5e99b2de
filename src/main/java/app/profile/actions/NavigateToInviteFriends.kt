/*
 * No-argument handler for the profile screen that passes the profile-to-invite-friends action id
 * and the fragment's navigation controller to t.e.
 */
package app.profile.actions

import androidx.activity.t
import navigation.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

class NavigateToInviteFriends(val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        t.e(R.id.action_profile_to_inviteFriendsFragment, fragment.findNavController())
    }
}
