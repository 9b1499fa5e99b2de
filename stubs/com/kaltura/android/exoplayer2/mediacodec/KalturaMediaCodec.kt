// Stand-in for the codec classes of Kaltura's ExoPlayer fork, package com.kaltura.android.exoplayer2.mediacodec (not served by the registry), with its shortened name d_2 (the codec info): no codec is queried.
package com.kaltura.android.exoplayer2.mediacodec

import com.kaltura.android.exoplayer2.n_2
import java.util.regex.Pattern

object MediaCodecUtil {
    /** The pattern of a codec profile string. */
    @JvmField
    val a: Pattern = Pattern.compile("^\\D?(\\d+)$")

    /** Scores a codec; b gives its score. */
    interface e_2 {
        fun b(obj: Any?): Int
    }

    class DecoderQueryException(cause: Throwable?) : Exception("Failed to query underlying media codecs", cause)
}

/** A codec's info under its shortened name: a is the codec's name. */
open class d_2(@JvmField val a: String) {
    /** Whether the codec can decode the format; the stand-in decodes nothing. */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    open fun c(format: n_2): Boolean = false
}
