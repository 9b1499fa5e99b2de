package collectid

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem

/**
 * The arguments of the collect-ID picture viewer: the pictures to page through, read from the
 * "images" key that the scanned screen's action writes.
 */
data class CollectIdImageDetailsFragmentArgs(val mediaItems: Array<CollectIdProductHistoryMediaItem>?) : NavArgs {

    override fun equals(other: Any?): Boolean =
        other is CollectIdImageDetailsFragmentArgs && mediaItems.contentEquals(other.mediaItems)

    override fun hashCode(): Int = mediaItems?.contentHashCode() ?: 0

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdImageDetailsFragmentArgs {
            bundle.classLoader = CollectIdImageDetailsFragmentArgs::class.java.classLoader
            val items = bundle.getParcelableArray("images")
                ?.map { it as CollectIdProductHistoryMediaItem }
                ?.toTypedArray()
            return CollectIdImageDetailsFragmentArgs(items)
        }
    }
}
