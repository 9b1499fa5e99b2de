// Stand-in for the shortened names com.google.android.exoplayer2.source.rtsp.b_2.a_2 and f_2.b_2 of ExoPlayer's RTSP module (not served by the registry at 2.19.1): RTSP events that the app's callbacks take; no member of them is called.
package com.google.android.exoplayer2.source.rtsp

interface b_2 {
    interface a_2
}

interface f_2 {
    interface b_2
}
