/*
 * Reacts to a verification result on the NFC scan screen. It first dismisses any info dialog
 * already shown under the fragment's dialog tag. It then shows either a tag-read info dialog or
 * the parsed error message.
 */
package collectid.scan

import dialog.InfoDialogFragment
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.collectid.CollectIdVerifyResponse
import se.velrivik.pitch.ui.fragment.collectid.NfcScanFragment

internal class VerifyResponseHandler(val fragment: NfcScanFragment) : Function1<CollectIdVerifyResponse, Unit> {

    override operator fun invoke(it: CollectIdVerifyResponse) {
        (fragment.parentFragmentManager.findFragmentByTag(fragment.dialogTag) as InfoDialogFragment?)?.dialog?.dismiss()

        when (it) {
            is CollectIdVerifyResponse.CollectIdVerified -> InfoDialogFragment(
                    null,
                    R.drawable.ic_collect_id_tag_read,
                    fragment.context?.resources?.getString(R.string.collect_id_tag_read),
                    null,
                    DialogDismissHandler(fragment)
            ).show(fragment.parentFragmentManager, fragment.dialogTag)
            is CollectIdVerifyResponse.CollectIdVerificationError -> fragment.showError(it.error.errors.message)
        }
    }
}
