// app.sorting.k_2: ExoPlayer's TrackSelectionArray (com.google.android.exoplayer2:exoplayer-core) under the shortened name the card video screen's listener gives it.
package app.sorting

/** TrackSelectionArray: the tracks selected of each renderer. */
typealias k_2 = com.google.android.exoplayer2.trackselection.TrackSelectionArray
