package webshop

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment

/**
 * The web shop screen's page loads: the screen's progress row shows while a page loads; when it
 * has finished, the row hides and the pull-to-refresh spinner around [webView] stops.
 */
class ShopWebViewClient(private val fragment: ShopWebFragment, private val webView: WebView) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (fragment.hasBinding) fragment.setProgressVisible(true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (fragment.hasBinding) fragment.setProgressVisible(false)
        (webView.parent as? SwipeRefreshLayout)?.isRefreshing = false
    }
}
