/*
 * On a confirmed dialog result, calls muteNotifications(false) on the profile's view model; a
 * declined result does nothing.
 */
package app.profile.actions

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

class ConfirmMuteAction(private val profile: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            profile.viewModel().muteNotifications(false)
        }
    }
}
