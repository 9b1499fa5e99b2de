/*
 * Setting-click handler that ignores which setting was tapped and navigates from the settings
 * screen along the invite-friends action, using the fragment's navigation controller.
 */
package app.profile.actions

import navigation.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment
import se.velrivik.pitch.utils.navigate

class NavigateSettingsToInviteFriends(val fragment: SettingsFragment) : (Setting) -> Unit {
    override fun invoke(p1: Setting) {
        navigate(fragment.findNavController(), R.id.action_settings_to_inviteFriendsFragment)
    }
}
