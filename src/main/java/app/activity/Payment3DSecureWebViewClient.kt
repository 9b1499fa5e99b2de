/*
 * Shows the activity's ContentLoadingProgressBar while a WebView page loads and hides it when the
 * page finishes. The bar is found by a depth-first search of the window's decor view on each page
 * event.
 */
package app.activity

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.ContentLoadingProgressBar
import se.velrivik.pitch.ui.activity.Payment3DSecureActivity

/**
 * Keeps the bank's 3-D Secure pages inside the activity's WebView and shows the activity's
 * progress bar while a page loads.
 */
class Payment3DSecureWebViewClient(private val activity: Payment3DSecureActivity) : WebViewClient() {

    /**
     * The bar is looked up again on each access. It is null when there is no window or no bar, and
     * then show and hide are skipped.
     */
    private val progress: ContentLoadingProgressBar?
        get() = (activity.window?.decorView as? android.view.ViewGroup)?.let { findProgress(it) }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progress?.show()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        progress?.hide()
    }

    private fun findProgress(group: android.view.ViewGroup): ContentLoadingProgressBar? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ContentLoadingProgressBar) return child
            // The first bar in child order wins, even one nested inside an earlier child group.
            if (child is android.view.ViewGroup) findProgress(child)?.let { return it }
        }
        return null
    }
}
