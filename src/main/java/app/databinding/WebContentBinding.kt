/*
 * Binds a WebView to the URL held by a MatchWebFragment's view model. The url LiveData is
 * registered in slot 0, so its changes come back through x as bit 0. setVariable sets bit 1 and
 * invalidateAll sets bit 2. Any of these bits makes executeBindings stop the current load, reset
 * the mixed-content mode and the WebViewClient, and load the URL again.
 */
package app.databinding

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.feed2.MatchCommentsViewModel
import app.items.MatchWebFragment
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters

class WebContentBinding private constructor(root: View, bindingComponent: DataBindingComponent?, os: Array<out Any?>) : ImageBaseBinding(root, 1, bindingComponent) {

    // Bit 0: url LiveData, bit 1: fragment variable, bit 2: full rebind
    var dirtyFlags: Long = -1L
    val webView: WebView

    /**
     * mapBindings collects one view, the WebView at index 0.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    init {
        webView = os[0] as WebView
        webView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (62 == variableId) {
            fragment = value as MatchWebFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    public override fun executeBindings() {
        val l: Long
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val matchWebFragment = fragment as MatchWebFragment?
        val l2 = l and 7L
        var str: String? = null
        if (l2 != 0L) {
            // A null fragment, view model or LiveData leaves str null, which leads to the blank
            // page.
            val viewModel: MatchCommentsViewModel? = if (matchWebFragment != null) {
                matchWebFragment.viewModel as MatchCommentsViewModel?
            } else null
            val url: LiveData<*>? = viewModel?.matchWebUrl
            // Registering slot 0 makes later URL changes come back through x as bit 0.
            updateLiveDataRegistration(0, url)
            str = url?.value as String?
        }
        if (l2 != 0L) {
            // Stopping first cancels any load still in progress before the new one starts.
            webView.stopLoading()
            // Secure pages may not load scripts or frames over plain HTTP.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // A fresh default WebViewClient replaces any earlier one on every reload, so page
            // navigation stays inside this WebView.
            webView.webViewClient = WebViewClient()
            // Blank or missing urls fall back to an empty page
            val value = str
            // For example, a value of "   " is blank, so about:blank is loaded.
            webView.loadUrl(if (value != null && !value.isBlank()) value else "about:blank")
        }
        // On the first pass l = 4, which hits both blocks, so setupWebView runs after loadUrl has
        // already been called.
        if ((l and 4L) != 0L) {
            BindingAdapters.setupWebView(webView)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Only slot 0 with fieldId 0 is taken; it marks bit 0 so the URL is reloaded on the next pass.
     */
    public override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        if (localFieldId != 0) return false
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }
}
