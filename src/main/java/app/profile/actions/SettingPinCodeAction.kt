/*
 * Does the same as OpenPinCodeAction: it ignores the setting and passes the global create-pin-code
 * action id and the fragment's navigation controller to t.e.
 */
package app.profile.actions

import app.navigation.navController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

class SettingPinCodeAction(private val fragment: SettingsFragment) : (Setting) -> Unit {
    override fun invoke(setting: Setting) {
        androidx.activity.t.e(R.id.action_global_to_createPinCode, fragment.navController())
    }
}
