// Stand-in for the default track selector of Kaltura's ExoPlayer fork (DefaultTrackSelector; not served by the registry), under the name selection.VideoTrackSelector: its parameters (the viewport video is fitted to), the ordering of format values, and the video track info that it rates a group's formats by.
package selection

import com.google.common.collect.q0_2
import com.google.common.collect.r0_2
import com.kaltura.android.exoplayer2.n_2
import source.FormatGroup

class VideoTrackSelector {
    /** The selection parameters: the viewport that video is fitted to, Int.MAX_VALUE when there is no limit. */
    class Parameters {
        @JvmField var viewportWidth: Int = Int.MAX_VALUE
        @JvmField var viewportHeight: Int = Int.MAX_VALUE
        @JvmField var viewportOrientationMayChange: Boolean = true
    }

    /** One format of a group, as the selector rates it. */
    open class TrackInfo(@JvmField val groupIndex: Int, @JvmField val group: FormatGroup, @JvmField val trackIndex: Int) {
        @JvmField val format: n_2 = group.formats[trackIndex]

        /** Makes the track infos of one group, given each format's support. */
        fun interface Factory {
            fun create(groupIndex: Int, group: FormatGroup, formatSupports: IntArray): r0_2<*>
        }
    }

    /** A video format of a group with its support and whether it fits within the viewport's maximum size. */
    class VideoTrackInfo(
        groupIndex: Int,
        group: FormatGroup,
        trackIndex: Int,
        @JvmField val parameters: Parameters,
        @JvmField val formatSupport: Int,
        @JvmField val mixedSupport: Int,
        @JvmField val isWithinMaxSize: Boolean,
    ) : TrackInfo(groupIndex, group, trackIndex)

    companion object {
        /** Format values in their natural order. */
        @JvmField
        val INT_ORDERING: q0_2<Int> = object : q0_2<Int>() {
            override fun compare(left: Int, right: Int): Int = Integer.compare(left, right)
        }
    }
}
