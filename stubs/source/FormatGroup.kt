// Stand-in for the track group of Kaltura's ExoPlayer fork (TrackGroup; not served by the registry), under the name source.FormatGroup: the formats of one content.
package source

import com.kaltura.android.exoplayer2.n_2

class FormatGroup(vararg formats: n_2) {
    @JvmField val formats: Array<n_2> = arrayOf(*formats)
    @JvmField val length: Int = formats.size
}
