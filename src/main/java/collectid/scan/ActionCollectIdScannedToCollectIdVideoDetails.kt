/*
 * Describes navigation from the scanned-product screen to video details. It passes the URL under
 * "playlistUrl", the key CollectIdVideoDetailsFragmentArgs.fromBundle reads back.
 */
package collectid.scan

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

data class ActionCollectIdScannedToCollectIdVideoDetails(val playlistUrl: String) : NavigationAction {
    override val actionId: Int
        get() = R.id.action_collectIdScanned_to_collectIdVideoDetails

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("playlistUrl", this.playlistUrl)
        return bundle
    }
}
