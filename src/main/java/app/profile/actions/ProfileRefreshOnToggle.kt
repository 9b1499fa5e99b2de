/*
 * Toggle callback that refreshes the profile fragment regardless of the Boolean it receives.
 */
package app.profile.actions

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

class ProfileRefreshOnToggle(val fragment: ProfileFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        ProfileFragment.refreshProfile(fragment)
    }
}
