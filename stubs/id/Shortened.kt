// id: ExoPlayer's media source load data (com.google.android.exoplayer2.source) under shortened names.
package id

/** LoadEventInfo: the data of one load. */
typealias e_2 = com.google.android.exoplayer2.source.LoadEventInfo

/** MediaLoadData: what one load was for. */
typealias f_2 = com.google.android.exoplayer2.source.MediaLoadData

/** TrackGroupArray: the track groups of a source. */
typealias s_2 = com.google.android.exoplayer2.source.TrackGroupArray
