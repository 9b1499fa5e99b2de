/*
 * Setting-click handler that ignores the tapped setting and navigates along the
 * action_global_to_editProfile action through the settings fragment's navigation controller.
 */
package app.profile.actions

import navigation.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment
import se.velrivik.pitch.utils.navigate

class NavigateToEditProfile(val fragment: SettingsFragment) : (Setting) -> Unit {

    override fun invoke(p1: Setting) {
        navigate(fragment.findNavController(), R.id.action_global_to_editProfile)
    }
}
