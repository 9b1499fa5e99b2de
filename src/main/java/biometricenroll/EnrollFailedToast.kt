/*
 * Shows a long themed toast saying biometric enrollment failed when invoked with Unit, and does
 * nothing if the fragment has no context.
 */
package biometricenroll

import android.widget.Toast
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment
import se.velrivik.pitch.utils.showThemedToast

class EnrollFailedToast(private val fragment: EnableBiometricFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.run {
            showThemedToast(R.string.biometric_enroll_failed_error_message, Toast.LENGTH_LONG)
        }
    }
}
