/*
 * Restarts biometric enrollment on the fragment whenever it is invoked with a Unit result.
 */
package biometricenroll

import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment

class RetryEnrollOnResult(private val fragment: EnableBiometricFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.startBiometricEnrollment()
    }
}
