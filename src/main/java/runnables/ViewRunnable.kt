package runnables

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar

/** A Runnable posted to a ContentLoadingProgressBar; kind 0 shows it. */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (view as ContentLoadingProgressBar).show()
        }
    }
}
