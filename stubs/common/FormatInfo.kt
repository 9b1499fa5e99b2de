// Stand-in for the media format of Kaltura's ExoPlayer fork (Format, the stand-in's n_2; not served by the registry), under the name common.FormatInfo.
package common

open class FormatInfo : com.kaltura.android.exoplayer2.n_2()
