/*
 * When invoked with Unit, builds and shows a dialog saying biometric settings are required. Its
 * positive button hands off to OpenEnrollSettingsListener to open the enrollment settings. Its
 * negative button uses NavigateBackListener to leave the screen. Nothing is shown if the fragment
 * has no context.
 */
package biometricenroll

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment
import se.velrivik.pitch.utils.DismissDialogClickListener

class ShowSettingsRequiredDialog(private val fragment: EnableBiometricFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.run {
            val titleText: String? = getString(R.string.biometric_settings_required_title)
            val messageText: String? = getString(R.string.biometric_settings_required_message)
            val closeText: String? = getString(R.string.close)
            val builder = MaterialAlertDialogBuilder(this)
            if (titleText != null) {
                builder.setTitle(titleText)
            }
            if (messageText != null) {
                builder.setMessage(messageText)
            }
            // Default close button, replaced below by the settings button.
            builder.setPositiveButton(closeText ?: getString(R.string.close), DismissDialogClickListener)
            // The chained calls all act on the one builder, and show() both creates the dialog and
            // displays it with the title and message set above.
            builder.setPositiveButton(
                R.string.biometric_settings_required_positive_button,
                OpenEnrollSettingsListener(
                    fragment
                )
            ).setNegativeButton(
                R.string.biometric_settings_required_negative_button,
                NavigateBackListener(
                    fragment
                )
            ).show()
        }
    }
}
