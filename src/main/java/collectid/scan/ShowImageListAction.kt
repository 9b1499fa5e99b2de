/*
 * Opens image details for a product history entry, converting its image list to an array for the
 * navigation action.
 */
package collectid.scan

import navhost.findNavController
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.ui.fragment.collectid.CollectIdScannedFragment
import se.velrivik.pitch.utils.navigateTo

internal class ShowImageListAction(val fragment: CollectIdScannedFragment) : Function1<CollectIdProductHistory, Unit> {

    override operator fun invoke(it: CollectIdProductHistory) =
            it.imageList?.let {
                fragment.findNavController().navigateTo(ActionCollectIdScannedToCollectIdImageDetails(it.toTypedArray()))
            } ?: Unit
}
