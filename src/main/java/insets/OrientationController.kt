package insets

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The system bars of a full-screen player's window: hidden while the player shows, locked away
 * while the player is in full screen and given back when it leaves.
 */
class OrientationController(view: View, window: Window) {

    val controller = SystemBars(WindowCompat.getInsetsController(window, view))

    /** The same bars, as the full-screen callbacks lock and unlock them. */
    val orientationLock: SystemBars get() = controller

    class SystemBars(private val insets: WindowInsetsControllerCompat) {
        /** Hides the status and navigation bars. */
        fun hide() = insets.hide(WindowInsetsCompat.Type.systemBars())

        /** Shows the bars of the types (WindowInsetsCompat.Type). */
        fun show(types: Int) = insets.show(types)

        /** Keeps the bars of the types hidden. */
        fun lock(types: Int) = insets.hide(types)

        /** Gives the bars of the types back. */
        fun unlock(types: Int) = insets.show(types)
    }
}
