/*
 * A dialog button listener that opens a system settings screen for enrolling a biometric, choosing
 * the screen by the device's API level.
 */
package biometricenroll

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment

class OpenEnrollSettingsListener(private val fragment: EnableBiometricFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // ACTION_FINGERPRINT_ENROLL exists only from API 28 (P), so older devices fall back to the
        // general security settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The request starts from the activity, so its result reaches the activity's
            // onActivityResult, where 4032 and 4033 tell the two requests apart.
            fragment.requireActivity().startActivityForResult(
                Intent(Settings.ACTION_FINGERPRINT_ENROLL),
                4032
            )
        } else {
            fragment.requireActivity().startActivityForResult(
                Intent(Settings.ACTION_SECURITY_SETTINGS),
                4033
            )
        }
    }
}
