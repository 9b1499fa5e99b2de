// Join for the shortened name com.kaltura.android.exoplayer2.source.l_2.a_2 of Kaltura's ExoPlayer fork (not served by the registry): a media source event that the app's callbacks take; no member of it is called.
package com.kaltura.android.exoplayer2.source

interface l_2 {
    interface a_2
}
