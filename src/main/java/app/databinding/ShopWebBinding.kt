/*
 * Drives a shop web screen's premium button and swipe-refresh layout from CurrentUser.user and the
 * ShopWebFragment's loading LiveData, using the same dirty-bit scheme. Bit 1 is the user, 2 is
 * fragment loading, 8 is a new fragment and 16 is a full rebind. The included sponsor item binding
 * is carried along: lifecycle owner, invalidation, pending checks and executeBindings are all
 * forwarded to it. A premium-button click either shows a guest message or navigates to the premium
 * path, and a pull to refresh reloads the web view's current URL.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import directions.PremiumPathAction
import navigation.FragmentNavigation
import app.listeners.ClickListener
import app.listeners.SwipeRefreshListener
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.custom.AppCompatWebView
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.NavigationUtils as ViewModelNavigation

/**
 * Slot 0 is the content layout, 1 the premium button, 2 the swipe refresh, 3 the included binding
 * and 7 the web view; slots 4 to 6 are filled only through the id table.
 */
class ShopWebBinding private constructor(component: DataBindingComponent?,
        root: View, bindings: Array<Any?>) : ShopWebBase(component, root, bindings[0] as LinearLayout, bindings[1] as MaterialButton, bindings[3] as ItemSponsorShopBinding, bindings[7] as AppCompatWebView),
        ClickListener.Listener, SwipeRefreshListener.Listener {

    /**
     * The 8-slot array is filled using the companion's include table and id table.
     */
    constructor(root: View, component: DataBindingComponent?) :
            this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds))

    // One bit per observed field; 0x10 marks a full rebind
    var dirtyFlags = -1L

    val swipeRefresh: SwipeRefreshLayout

    val onShopClick: ClickListener

    val onRefresh: SwipeRefreshListener

    init 
    {
        this.contentLayout.setTag(null)
        this.premiumButton.setTag(null)
        this.swipeRefresh = bindings[2] as SwipeRefreshLayout
        this.swipeRefresh.setTag(null)
        // Registering the included binding as contained ties it to this binding's binding cycle.
        setContainedBinding(this.itemSponsorShop1)
        root.setTag(R.id.dataBinding, this)
        this.onShopClick = ClickListener(this, 1)
        this.onRefresh = SwipeRefreshListener(this, 2)
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
    {
        // The included binding gets the same lifecycle owner so its LiveData observation follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner)
        this.itemSponsorShop1.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 62 is accepted. Bit 8 falls only in mask 0x1a, so a new fragment re-reads loading
     * but does not reapply premium access or the listeners.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        if (variableId != 62) 
            return false as Boolean
        this.fragment = variable as ShopWebFragment?
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        notifyPropertyChanged(62)
        requestRebind()
        return true as Boolean
    }

    /**
     * Bit 2 falls in mask 0x1a, so a change in the fragment's loading LiveData re-reads it and
     * updates the swipe-refresh visibility.
     */
    fun onChangeFragmentState(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        return true as Boolean
    }

    /**
     * Bit 4 is tested by no mask in executeBindings; it only makes hasPendingBindings report true
     * until the next pass clears it.
     */
    fun onChangeLoading(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        return true as Boolean
    }

    /**
     * sourceId is not checked because this binding creates one click listener. A user without the
     * required role gets the registration message, if an activity is found; otherwise the premium
     * path is opened with the shop as source.
     */
    override fun _handleClick(sourceId: Int, callbackArg: View)
    {
        val fragment = fragment
        if (fragment != null) {
            if (!CurrentUser.hasRequiredRole()) {
                val activity = fragment.findActivity()
                if (activity != null) {
                    activity.showChatBubbleIfAllowed(fragment.getString(R.string.guest_user_finish_registration))
                }
            } else {
                val navController = FragmentNavigation.findNavController(fragment)
                val premiumPath = SubscriptionSourceView.SHOP
                ViewModelNavigation.navigateTo(navController, PremiumPathAction(premiumPath))
            }
        }
    }

    /**
     * The current URL is reloaded through the fragment's own binding; nothing happens if that
     * binding is absent or the web view has no URL yet.
     */
    override fun _handleRefresh()
    {
        val fragment = fragment
        if (fragment != null && fragment.hasBinding) {
            val url = (fragment.binding as ShopWebBase).webView.url
            if (url != null) {
                (fragment.binding as ShopWebBase).webView.loadUrl(url)
            }
        }
    }

    protected override fun executeBindings()
    {
        var localDirtyFlags = 0L
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val fragment = this.fragment
        // Mask 0x11 is full rebind or a user change; a missing user or value gives false.
        val canAccessPremiumContent = if (localDirtyFlags and 0x11L != 0L) {
            val userLive = CurrentUser.user
            updateLiveDataRegistration(0, userLive)
            userLive?.value?.canAccessPremiumContent ?: false
        } else false
        // Mask 0x1a is full rebind, new fragment or slot-1 change; safeUnbox turns a null loading
        // value into false.
        val loading = if (localDirtyFlags and 0x1aL != 0L) {
            val loadingLive = fragment?.loading
            updateLiveDataRegistration(1, loadingLive)
            ViewDataBinding.safeUnbox(loadingLive?.value)
        } else false
        if (localDirtyFlags and 0x10L != 0L) {
            this.premiumButton.setOnClickListener(this.onShopClick)
            BindingAdapters.setOnRefresh(this.swipeRefresh, this.onRefresh)
        }
        if (localDirtyFlags and 0x11L != 0L) {
            BindingAdapters.setPremiumAccess(this.premiumButton, canAccessPremiumContent, false)
        }
        if (localDirtyFlags and 0x1aL != 0L) {
            BindingAdapters.setVisible(this.swipeRefresh, loading)
        }
        // This runs on every pass, whatever the flags, so the included binding's own pending
        // changes are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.itemSponsorShop1)
    }

    override fun hasPendingBindings(): Boolean
    {
        // Pending work in either this binding or the included one counts.
        synchronized(this) { 
            if (this.dirtyFlags != 0L) {
                return true as Boolean
            }
        }
        if (this.itemSponsorShop1.hasPendingBindings()) {
            return true as Boolean
        }
        return false as Boolean
    }

    override fun invalidateAll()
    {
        synchronized(this) { 
            // 16 (0x10) is in all three masks, so the next pass rebinds everything; the included
            // binding is invalidated too.
            this.dirtyFlags = 16L
        }
        this.itemSponsorShop1.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 0 is CurrentUser.user (bit 1), slot 1 the fragment's loading LiveData (bit 2 via
     * onChangeFragmentState), and slot 2 goes to onChangeLoading.
     */
    protected override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean
    {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) return false as Boolean
                synchronized(this) { 
                    this.dirtyFlags = this.dirtyFlags or 1L
                }
                return true as Boolean
            }
            1 -> return this.onChangeFragmentState(fieldId)
            2 -> return this.onChangeLoading(fieldId)
        }
        return false as Boolean
    }

    companion object {

        /**
         * The include table puts the item_sponsor_shop layout, found under the root at index 0,
         * into slot 3 of the 8-slot array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf("item_sponsor_shop"), intArrayOf(3), intArrayOf(R.layout.item_sponsor_shop))
            // These ids map views without layout tags to slots 4 to 7; only slot 7, the web
            // content view, is cast in the constructor.
            sViewsWithIds.put(io.intercom.android.R.id.toolbar, 4)
            sViewsWithIds.put(io.intercom.android.R.id.toolbar_title, 5)
            sViewsWithIds.put(R.id.toolbar_logo, 6)
            sViewsWithIds.put(R.id.webContent, 7)
        }
    }
}
