// Joins for the shortened events of the analytics listener of Kaltura's ExoPlayer fork (app.player.a0_2, the stand-in app.player.SessionHolder) that this package sends.
package app.callbacks

import app.player.SessionHolder

/** onRenderedFirstFrame */
fun SessionHolder.D() = onRenderedFirstFrame()

/** onSeekProcessed */
fun SessionHolder.n() = onSeekProcessed()
