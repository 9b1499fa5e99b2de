package webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment

/** Keeps the web page screen's loading state: true while a page loads, false once it has finished. */
class ShopWebViewClient(private val fragment: ShopWebViewFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.loaded.value = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        fragment.loaded.value = false
    }
}
