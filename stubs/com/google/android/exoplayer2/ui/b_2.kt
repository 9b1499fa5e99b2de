// Join for the shortened name com.google.android.exoplayer2.ui.b_2: ExoPlayer's PlayerControlView.
package com.google.android.exoplayer2.ui

typealias b_2 = PlayerControlView
