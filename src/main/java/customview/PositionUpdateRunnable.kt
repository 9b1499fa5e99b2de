package customview

import java.util.Date
import se.velrivik.pitch.ui.custom.PlayerControlView

/**
 * Shows the time left of the control view's player in its duration view (in the view's duration
 * format), once a second while the view is attached.
 */
class PositionUpdateRunnable(private val view: PlayerControlView) : Runnable {
    override fun run() {
        val durationView = view.durationView ?: return
        val player = view.player
        if (player != null && player.duration > 0) {
            val left = (player.duration - player.currentPosition).coerceAtLeast(0L)
            durationView.text = view.durationFormat.format(Date(left))
        }
        if (view.isAttachedToWindow) {
            view.postDelayed(this, 1000L)
        }
    }
}
