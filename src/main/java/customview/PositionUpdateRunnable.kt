package customview

import se.velrivik.pitch.ui.custom.PlayerControlView
import java.util.Date

/**
 * Shows on the control bar the time left of what its player plays (for example "-04:05", or
 * "-1:02:03" from an hour up) and runs again each second while the bar is attached.
 */
class PositionUpdateRunnable(private val view: PlayerControlView) : Runnable {
    override fun run() {
        val durationView = view.durationView ?: return
        val player = view.player
        val duration = player?.duration ?: 0L
        if (player != null && duration > 0L) {
            val left = (duration - player.currentPosition).coerceAtLeast(0L)
            val format = view.durationFormat
            format.applyPattern(if (left >= 3_600_000L) "H:mm:ss" else "mm:ss")
            durationView.text = "-" + format.format(Date(left))
        } else {
            durationView.text = null
        }
        view.removeCallbacks(this)
        if (view.isAttachedToWindow) view.postDelayed(this, 1000L)
    }
}
