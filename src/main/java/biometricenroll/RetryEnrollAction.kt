/*
 * A zero-argument callback that restarts biometric enrollment on the fragment each time it is
 * invoked.
 */
package biometricenroll

import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment

class RetryEnrollAction(private val fragment: EnableBiometricFragment) : () -> Unit {
    override fun invoke() {
        fragment.startBiometricEnrollment()
    }
}
