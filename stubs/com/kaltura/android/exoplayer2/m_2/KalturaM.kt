// Join for the shortened name com.kaltura.android.exoplayer2.m_2.e_2 of Kaltura's ExoPlayer fork (not served by the registry): a player event that the app's callbacks take; no member of it is called.
package com.kaltura.android.exoplayer2.m_2

interface e_2
