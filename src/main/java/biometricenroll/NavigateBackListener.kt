/*
 * A dialog button listener that asks the fragment's navigator to go back, whichever button was
 * clicked.
 */
package biometricenroll

import android.content.DialogInterface
import navigation.navigator
import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment

class NavigateBackListener(private val fragment: EnableBiometricFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.navigator().navigateBack()
    }
}
