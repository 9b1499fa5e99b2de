/*
 * Builds the ordered list of settings rows for a user and posts it to the settings fragment's
 * LiveData. Rows are appended in display order, some gated by social-login availability, the
 * alternative-auth feature flag, pin support, pro status and admin role; each row carries a
 * handler bound to the fragment. For example a non-admin pro user with the flag on, pin available
 * and no social providers gets seven rows: edit profile, invite friends, change pin, biometrics
 * toggle, privacy policy, terms of use and help.
 */
package app.profile.actions

import app.featureflags.FeatureFlagKey
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Role
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.activity.DocumentViewerActivity
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.FeatureFlags

internal class SettingsListBuilder(private val fragment: SettingsFragment) :
    (User?) -> Unit {
    override fun invoke(user: User?) {
        // With a null user nothing is posted and the LiveData keeps its previous list.
        user?.let {
            val list = mutableListOf<Setting>().apply {

                add(
                    Setting.EditProfile(
                        handler = NavigateToEditProfile(fragment)
                    )
                )

                // Connect social accounts must be shown only if user is connected
                val currentUser = CurrentUser.getCurrentUser()
                // Uses the globally stored current user rather than the passed one; a missing user
                // or empty provider list hides the row even when social accounts are enabled in
                // config.
                val isSocialLoginAvailable = currentUser?.oauthProviders?.isNotEmpty() == true &&
                    AppConfig.loginOptions().socialAccountsEnabled
                if (isSocialLoginAvailable) {
                    add(
                        Setting.SocialAccounts(
                            handler = NavigateToConnectSocialLogin(fragment)
                        )
                    )
                }

                add(
                    Setting.InviteFriends(
                        handler = NavigateSettingsToInviteFriends(fragment)
                    )
                )

                // The flag value must be a Boolean; the cast throws for null or any other type.
                val useAlternativeAuth: Boolean =
                    FeatureFlags.getSetting(FeatureFlagKey.UseAlternativeAuthFlag) as Boolean
                if (useAlternativeAuth && fragment.viewModel.authSettings().isPinAvailable) {
                    // Pro users can change an existing pin and toggle biometrics; others are only
                    // offered pin creation.
                    if (fragment.viewModel.isUserPro) {
                        add(
                            Setting.ManagePin(
                                title = R.string.settings_change_pin,
                                onClickHandler = OpenPinCodeAction(
                                    fragment = fragment
                                )
                            )
                        )

                        add(
                            Setting.ToggleBiometrics(
                                activated = fragment.viewModel.isLoggedIn,
                                enableBiometricHandler = EnableBiometricAction(fragment),
                                disableBiometricHandler = DisableBiometricAction(fragment)
                            )
                        )
                    } else {
                        add(
                            Setting.ManagePin(
                                title = R.string.settings_create_pin,
                                onClickHandler = SettingPinCodeAction(
                                    fragment = fragment
                                )
                            )
                        )
                    }
                }

                add(
                    Setting.PrivacyPolicy {
                        // Documents open only while the fragment is attached; otherwise the tap
                        // does nothing.
                        fragment.context?.let { ctx ->
                            DocumentViewerActivity.Launcher.start(
                                ctx,
                                AppConfig.legalDocuments().privacyPolicy()
                            )
                        }
                    }
                )

                add(
                    Setting.TermsOfUse {
                        fragment.context?.let { ctx ->
                            DocumentViewerActivity.Launcher.start(
                                ctx,
                                AppConfig.legalDocuments().termsOfUse()
                            )
                        }
                    }
                )

                add(
                    Setting.Help(
                        handler = OpenIntercomHome
                    )
                )

                // Role comes from the passed user, so the admin row is appended last and only for
                // ADMIN.
                if (it.role == Role.ADMIN) {
                    add(
                        Setting.LoginAdmin(
                            handler = LoginAdminSettingHandler(fragment = fragment)
                        )
                    )
                }
            }

            // postValue may be called from any thread; the value is delivered on the main thread,
            // and if several are posted before delivery only the last is kept.
            fragment.settings.postValue(list)
        }
    }
}
