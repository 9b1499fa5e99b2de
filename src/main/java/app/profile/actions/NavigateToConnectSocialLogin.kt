/*
 * Setting-click handler that, whatever setting is passed, navigates from the settings screen along
 * the connect-social-login action through the fragment's navigation controller.
 */
package app.profile.actions

import navigation.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment
import se.velrivik.pitch.utils.navigate

class NavigateToConnectSocialLogin(val fragment: SettingsFragment) : (Setting) -> Unit {

    override fun invoke(p1: Setting) {
        navigate(fragment.findNavController(), R.id.action_settings_to_connectSocialLogin)
    }
}
