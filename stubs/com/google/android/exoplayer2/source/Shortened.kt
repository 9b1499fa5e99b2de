// Joins for the shortened names com.google.android.exoplayer2.source.d_2.a_2 and l_2.a_2: media source events that the app's callbacks take and ExoPlayer 2.19.1 does not name; no member of them is called.
package com.google.android.exoplayer2.source

interface d_2 {
    interface a_2
}

interface l_2 {
    interface a_2
}
