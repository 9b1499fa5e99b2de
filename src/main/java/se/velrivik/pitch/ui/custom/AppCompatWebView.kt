/*
 * Turns each scroll change into a fraction of the scrollable range, based on the page's height,
 * and passes it to the single listener, if one is set.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that reports how far its page is scrolled, from 0 (top) to 1 (bottom). */
open class AppCompatWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    private var scrollProgressListener: ((Float) -> Unit)? = null

    fun setOnScrollProgressChanged(listener: ((Float) -> Unit)?) {
        scrollProgressListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // contentHeight is not in screen pixels, so it is scaled by density. For example, 1000 ×
        // 2.0 − 800 gives a range of 1200.
        val range = (contentHeight * resources.displayMetrics.density) - height
        // A page no taller than the view reports 0. t = 600 reports 0.5, and overscroll is clamped
        // to 1.
        scrollProgressListener?.invoke(if (range > 0f) (t / range).coerceIn(0f, 1f) else 0f)
    }
}
