/*
 * Turns biometric use off: marks the enroll prompt state as NEVER_ASK, sets the useBiometric flag
 * false, then calls clearEnrollment on the biometric repository.
 */
package app.profile.actions

import se.velrivik.pitch.model.entities.EnrollBiometricPromptState
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

class DisableBiometricAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().run {
            lazyRepo.value.enrollPromptState().value = EnrollBiometricPromptState.NEVER_ASK

            biometricRepository().run {
                flags.useBiometric().value = false
                clearEnrollment()
            }
        }
    }
}
