/*
 * Routes web view link clicks either to an external app or to the default handling.
 */
package se.velrivik.pitch.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class MailtoWebViewClient(
    val targetUrl: String?,
    val delegateToSuper: Boolean,
    val mailtoEnabled: Boolean = false,
    val externalOnMismatch: Boolean = false
) :
    WebViewClient() {
    /**
     * The checks run in order. With mailtoEnabled and a targetUrl containing 'mailto:', the
     * clicked url opens via ACTION_VIEW. Next comes delegateToSuper. Then, with
     * externalOnMismatch, any url unlike targetUrl opens externally. Returning true keeps the web
     * view from loading it, and a missing handler app is ignored. The default handling is passed
     * targetUrl, not the clicked url.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (mailtoEnabled && targetUrl != null && targetUrl.contains("mailto:")) {
            view?.let { it.context?.let { try { it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: ActivityNotFoundException) { } } }
            true
        } else if (delegateToSuper) {
            super.shouldOverrideUrlLoading(view, targetUrl)
        } else if (externalOnMismatch && url != targetUrl) {
            view?.let { it.context?.let { try { it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: ActivityNotFoundException) { } } }
            true
        } else {
            super.shouldOverrideUrlLoading(view, targetUrl)
        }

    }
}
