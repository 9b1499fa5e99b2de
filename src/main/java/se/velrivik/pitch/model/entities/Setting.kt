package se.velrivik.pitch.model.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.juarez.R

/**
 * One row of the settings list: its title and icon, whether it is a switch, and what a click
 * does. [isEnabled] dims the row while false; [toggleValue] is the switch's state.
 */
sealed class Setting(
    @StringRes val titleResId: Int,
    @DrawableRes val icon: Int,
    val onClick: ((Setting) -> Unit)?,
    val isToggle: Boolean = false,
    val toggleValue: LiveData<Boolean>? = null
) {
    val isEnabled: LiveData<Boolean> = MutableLiveData(true)

    class EditProfile(handler: (Setting) -> Unit) :
        Setting(R.string.settings_edit_profile, R.drawable.ic_setting, handler)

    class SocialAccounts(handler: (Setting) -> Unit) :
        Setting(R.string.settings_social_accounts, R.drawable.ic_setting, handler)

    class InviteFriends(handler: (Setting) -> Unit) :
        Setting(R.string.settings_invite_friends, R.drawable.ic_setting, handler)

    class ManagePin(@StringRes title: Int, onClickHandler: (Setting) -> Unit) :
        Setting(title, R.drawable.ic_setting, onClickHandler)

    /** A switch: a click turns biometric login off when [activated] holds true, else on. */
    class ToggleBiometrics(
        activated: LiveData<Boolean>,
        enableBiometricHandler: () -> Unit,
        disableBiometricHandler: () -> Unit
    ) : Setting(
        R.string.settings_biometrics,
        R.drawable.ic_setting,
        { setting -> if (setting.toggleValue?.value == true) disableBiometricHandler() else enableBiometricHandler() },
        isToggle = true,
        toggleValue = activated
    )

    class PrivacyPolicy(handler: (Setting) -> Unit) :
        Setting(R.string.privacy_policy, R.drawable.ic_setting, handler)

    class TermsOfUse(handler: (Setting) -> Unit) :
        Setting(R.string.terms_of_use, R.drawable.ic_setting, handler)

    class Help(handler: (Setting) -> Unit) :
        Setting(R.string.help, R.drawable.ic_setting, handler)

    class LoginAdmin(handler: (Setting) -> Unit) :
        Setting(R.string.settings_login_admin, R.drawable.ic_setting, handler)

    class Logout(handler: (Setting) -> Unit) :
        Setting(R.string.settings_logout, R.drawable.ic_setting, handler)
}
