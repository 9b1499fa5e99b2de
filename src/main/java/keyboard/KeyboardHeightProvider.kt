package keyboard

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Measures the soft keyboard's height from the activity window's visible frame and reports each
 * change to [listener] as (height, orientation). Started by [show] (or [start]), stopped by [dismiss].
 */
class KeyboardHeightProvider(private val activity: Activity) {

    var listener: ((height: Int, orientation: Int) -> Unit)? = null

    /** The last measured keyboard height in pixels; 0 while no keyboard is shown. */
    var height: Int = 0
        private set

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { measure() }

    private val rootView get() = activity.window.decorView

    fun show() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        measure()
    }

    fun start() = show()

    fun dismiss() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun measure() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = rootView.rootView.height
        val measured = if (screenHeight > 0) (screenHeight - frame.bottom).coerceAtLeast(0) else 0
        if (measured != height) {
            height = measured
            val orientation = activity.resources.configuration.orientation
            listener?.invoke(measured, if (orientation == 0) Configuration.ORIENTATION_PORTRAIT else orientation)
        }
    }
}
