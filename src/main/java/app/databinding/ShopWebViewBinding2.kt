/*
 * Binds a swipe-to-refresh web view to a ShopWebViewFragment. The fragment's loaded LiveData
 * drives the refresh indicator, and a pull to refresh reloads the page. setVariable and the
 * LiveData callback in x set dirtyFlags bits. executeBindings clears those bits under the lock and
 * reapplies the indicator, and only a full pass attaches the refresh listener and configures the
 * web view.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners.SwipeRefreshListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.AppCompatWebView
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment
import se.velrivik.pitch.utils.BindingAdapters

class ShopWebViewBinding2 private constructor(root: View, bindingComponent: DataBindingComponent?, os: Array<out Any?>) : ShopWebViewBinding(bindingComponent, root, os[1] as AppCompatWebView), SwipeRefreshListener.OnRefreshListener {

    // Bit 0: loaded LiveData, bit 1: fragment variable, bit 2: full rebind
    var dirtyFlags: Long = -1L
    val refreshLayout: SwipeRefreshLayout
    val refreshClickListener: SwipeRefreshListener

    /**
     * mapBindings collects 2 views: index 0 is the SwipeRefreshLayout, and index 1 is the
     * AppCompatWebView handed to ShopWebViewBinding.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    init {
        refreshLayout = os[0] as SwipeRefreshLayout
        refreshLayout.setTag(null)
        webView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // SwipeRefreshListener forwards pulls to refreshData, which does not read the id 1.
        refreshClickListener = SwipeRefreshListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (62 == variableId) {
            fragment = value as ShopWebViewFragment?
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

    /**
     * Reloads whatever URL is currently shown by the web view in the fragment's own binding.
     * Nothing happens when there is no fragment, when the fragment has no binding, or when url is
     * null.
     */
    override fun refreshData() {
        val fragment = fragment
        if (fragment != null) {
            if (fragment.hasBinding) {
                val url: String? = (fragment.binding as ShopWebViewBinding).webView.url
                if (url != null) {
                    (fragment.binding as ShopWebViewBinding).webView.loadUrl(url)
                }
            }
        }
    }

    public override fun executeBindings() {
        val l: Long
        var booleanValue = false
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val shopFragment: ShopWebViewFragment? = fragment
        // Any of the three bits re-reads loaded. A null LiveData or a null value unboxes to false,
        // which turns the indicator off.
        val l2 = l and 7L
        if (l2 != 0L) {
            val status = shopFragment?.loaded
            // Registering slot 0 sends later changes of loaded to x, which sets bit 0.
            updateLiveDataRegistration(0, status)
            booleanValue = ViewDataBinding.safeUnbox(status?.value as Boolean?)
        }
        if (l2 != 0L) {
            BindingAdapters.setRefreshing(refreshLayout, booleanValue)
        }
        // Only a full rebind attaches the refresh listener and enables DOM storage, and both
        // happen before setupWebView runs.
        if ((l and 4L) != 0L) {
            BindingAdapters.setOnRefresh(refreshLayout, refreshClickListener)
            webView.settings.domStorageEnabled = true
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
     * Only slot 0 with fieldId 0 is taken; it marks bit 0 so that loaded is re-read on the next
     * pass.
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
