/*
 * Sets the useBiometric preference true when the biometric repository reports it is available;
 * otherwise it leaves the preference unchanged and posts to pendingAction instead.
 */
package app.profile.actions

import se.velrivik.pitch.ui.fragment.profile.SettingsFragment
import se.velrivik.pitch.utils.postUnit

class EnableBiometricAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().run {
            if (biometricRepository().isAvailable()) {
                preferences().useBiometric().value = true
            } else {
                pendingAction.postUnit()
            }
        }
    }
}
