/*
 * Describes navigation from the scanned-product screen to image details. It carries the optional
 * media items as a Parcelable array under the "images" key.
 */
package collectid.scan

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem

data class ActionCollectIdScannedToCollectIdImageDetails(val images: Array<CollectIdProductHistoryMediaItem>?) : NavigationAction {
    override val actionId: Int
        get() = R.id.action_collectIdScanned_to_collectIdImageDetails

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // A null images array is still written under the key, as a null value.
        bundle.putParcelableArray("images", images as Array<Parcelable>?)
        return bundle
    }
}
