/*
 * Dialog callback that ignores the dialog it receives and pops the top destination from the
 * navigation controller found for the given NfcScanFragment.
 */
package collectid.scan

import android.content.DialogInterface
import navhost.findNavController
import se.velrivik.pitch.ui.fragment.collectid.NfcScanFragment

internal class DialogDismissHandler(val fragment: NfcScanFragment) : Function1<DialogInterface, Unit> {

    override operator fun invoke(it: DialogInterface) {
        fragment.findNavController().popBackStack()
    }
}
