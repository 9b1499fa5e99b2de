/*
 * Navigates from the scanned-product screen to video details, passing the given string as the
 * playlist URL through the scanned fragment's navigation controller.
 */
package collectid.scan

import navhost.findNavController
import se.velrivik.pitch.ui.fragment.collectid.CollectIdScannedFragment
import se.velrivik.pitch.utils.navigateTo

internal class ShowVideoAction(val fragment: CollectIdScannedFragment) : Function1<String, Unit> {

    override operator fun invoke(it: String) =
            fragment.findNavController().navigateTo(ActionCollectIdScannedToCollectIdVideoDetails(it))
}
