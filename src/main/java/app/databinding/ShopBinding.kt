/*
 * Binds the shop screen to a ShopWebHolderFragment and the current user's state, and handles taps
 * on the premium button. The button's hidden state follows whether the current user can access
 * premium content, while the tab selection listener and the title resource come from the fragment.
 * dirtyFlags records which input changed, and executeBindings copies and clears it under the lock
 * before updating only the views tied to the set bits. The included sponsor binding has its
 * lifecycle owner, invalidation, pending checks and execution forwarded.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.listeners.ClickListener
import app.navigation.PremiumPathAction
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.NavigationUtils
import androidx.navigation.fragment.NavHostFragment

/**
 * Takes the views that mapBindings found by index. Indices 0 to 4 and 6 go to the base class; 4 is
 * the included ItemSponsorShopBinding and 6 the ViewPager2.
 */
class ShopBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : ShopBindingBase(
    bindingComponent,
    view,
    bindings[0] as LinearLayout?,
    bindings[2] as MaterialButton?,
    bindings[4] as ItemSponsorShopBinding?,
    bindings[3] as TabLayout?,
    bindings[1] as TextView?,
    bindings[6] as ViewPager2?
), ClickListener.ClickHandler {

    /**
     * 0x01 is the current user state, 0x02 a tab bar binding change, 0x04 the fragment variable
     * and 0x08 full invalidation. It is guarded by synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val shopClickListener: ClickListener

    init {
        rootLayout.setTag(null)
        premiumButton.setTag(null)
        // Links the included binding back to this one.
        tabBar.mContainingBinding = this
        tabLayout.setTag(null)
        titleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Id 1 is the only source, and setClickListener does not check it.
        shopClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        tabBar.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // Only id 62 is accepted. Bit 0x04 makes the next pass re-read the title and the tab
        // listener.
        if (62 == variableId) {
            fragment = variable as ShopWebHolderFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x04L
            }
            notifyPropertyChanged(62)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (tabBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x08 is in both the user mask and the fragment mask, so a full pass refreshes every view and
     * attaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x08L
        }
        tabBar.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId 0 is the CurrentUser.currentUserState registration made in executeBindings; 1
     * is the tab bar binding.
     */
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = false
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x01L
                        changed = true
                    }
                }
                changed
            }
            1 -> onChangeTabBar(fieldId)
            else -> false
        }
    }

    fun onChangeTabBar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x02L
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val fragment = this.fragment
        // 0x09 means the user state changed or the binding was fully invalidated.
        val userDirty = dirtyFlags and 0x09L
        var tabSelectedListener: BindingAdapters.TabSelectedListener? = null
        var hasPremiumAccess = false
        var titleIdInt = 0

        if (userDirty != 0L) {
            val currentUserState = CurrentUser.currentUserState
            updateLiveDataRegistration(0, currentUserState)
            val user: User? = currentUserState?.value
            // A null state or a null user leaves hasPremiumAccess false.
            hasPremiumAccess = user?.canAccessPremiumContent ?: false
        }
        // 0x0c means the fragment changed or the binding was fully invalidated. With no fragment
        // the views are still updated, with a null listener and title id 0.
        val fragmentDirty = dirtyFlags and 0x0cL
        if (fragmentDirty != 0L && fragment != null) {
            titleIdInt = fragment.getTitleId()
            tabSelectedListener = fragment.tabSelectedListener
        }
        if (dirtyFlags and 0x08L != 0L) {

            premiumButton.setOnClickListener(shopClickListener)
        }
        if (userDirty != 0L) {

            BindingAdapters.setHidden(premiumButton, hasPremiumAccess, false)
        }
        if (fragmentDirty != 0L) {

            BindingAdapters.setTabSelectedListener(tabLayout, tabSelectedListener)
            BindingAdapters.setTextRes(titleText, titleIdInt)
        }
        // Flushed on every pass, after this binding's own views.
        tabBar.executePendingBindings()
    }

    /**
     * Guests are asked to finish registration; other users are taken to the premium offer.
     */
    override fun setClickListener(sourceId: Int, view: View) {
        // Nothing happens before a fragment is bound. A null mainActivity also skips the guest
        // message.
        val fragment = this.fragment
        if (fragment != null) {
            if (!CurrentUser.isConfirmed()) {
                fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(R.string.guest_user_finish_registration))
            } else {
                val navController = NavHostFragment.findNavController(fragment)
                NavigationUtils.navigateSafe(navController, PremiumPathAction(SubscriptionSourceView.SHOP))
            }
        }
    }

    /**
     * Tables for the 7 bound views. item_sponsor_shop supplies binding index 4, and the toolbar
     * and view_pager_shop ids map to indices 5 and 6; index 6 is the ViewPager2 handed to the base
     * class.
     */
    companion object {

        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            val layouts = arrayOf("item_sponsor_shop")
            sIncludes.a(0, intArrayOf(4), intArrayOf(R.layout.item_sponsor_shop), layouts)
            sViewsWithIds.put(io.intercom.android.R.id.toolbar, 5)
            sViewsWithIds.put(R.id.view_pager_shop, 6)
        }
    }
}
