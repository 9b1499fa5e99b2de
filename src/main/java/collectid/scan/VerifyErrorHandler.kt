/*
 * Handles a verification error message. It first dismisses the info dialog found under the
 * fragment's dialog tag, if there is one, then passes the message to showError.
 */
package collectid.scan

import dialog.InfoDialogFragment
import se.velrivik.pitch.ui.fragment.collectid.NfcScanFragment

internal class VerifyErrorHandler(val fragment: NfcScanFragment) : Function1<String, Unit> {

    override operator fun invoke(it: String) {
        (fragment.parentFragmentManager.findFragmentByTag(fragment.dialogTag) as InfoDialogFragment?)?.dialog?.dismiss()

        fragment.showError(it)
    }
}
