/*
 * Update callback refreshing the profile fragment whether the received flag is true or false.
 */
package app.profile.actions

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

class ProfileRefreshOnUpdate(val fragment: ProfileFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        ProfileFragment.refreshProfile(fragment)
    }

}
