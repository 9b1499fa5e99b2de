/*
 * Binds the purchase-success screen to its fragment and view model, then routes button and icon
 * clicks to sharing or navigation. A dirty bitmask records which inputs changed: each LiveData
 * change, the fragment variable and a full invalidation each set their own bit. setVariable and
 * onFieldChange set these bits under a lock and request a rebind. executeBindings then copies and
 * clears the mask and refreshes only the views whose bits are set. Bits 0x20 to 0x100 exist only
 * during one executeBindings pass and record which null branch of zeroData was taken.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapters.BindingAdapters
import app.adapters.ViewBadgeBindings
import app.listeners.ClickListener
import app.navigation.FragmentNavigation
import app.share.ShareHelper
import app.shop.NavigateUpAction
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.ReferralPurchase
import se.velrivik.pitch.ui.fragment.shop.cart.ShopSucceedPurchaseFragment
import se.velrivik.pitch.utils.ViewBindingUtils
import se.velrivik.pitch.utils.navigateTo

/**
 * Slots 3 and 5 of the mapped array are the two MaterialButtons handed to the superclass; slots 6
 * to 9 come from the id table in the companion object.
 */
class FragmentShopSucceedPurchaseBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : ShopSucceedPurchaseBinding(bindingComponent, view, bindings[3] as MaterialButton, bindings[5] as MaterialButton),
  ClickListener.ClickHandler {

    /**
     * Starts at -1 (all bits), but the init block overwrites it with 0x10 through invalidateAll
     * before any binding runs.
     */
    var dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    val shareIcon: ImageView

    val orderNumberText: TextView

    val shareCountText: TextView

    val referralListener: ClickListener

    val dismissListener: ClickListener

    val navigateListener: ClickListener

    /**
     * Maps ten view slots from the inflated root view, then passes them to the primary
     * constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds))

    init {
        // views that have ids but no bindings
        val toolbar = bindings[6] as MaterialToolbar
        val layoutShare = bindings[9] as LinearLayout
        val layoutShop = bindings[8] as LinearLayout
        val layoutTitle = bindings[7] as LinearLayout
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.primaryButton.setTag(null)
        this.secondaryButton.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        shareIcon = bindings[1] as ImageView
        shareIcon.setTag(null)
        orderNumberText = bindings[2] as TextView
        orderNumberText.setTag(null)
        shareCountText = bindings[4] as TextView
        shareCountText.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this)
        // Each listener carries a source id that _internalCallbackOnClick switches on; id 2 is
        // attached to primaryButton, 3 to secondaryButton and 1 to shareIcon.
        referralListener = ClickListener(this, 2)
        dismissListener = ClickListener(this, 3)
        navigateListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Every branch does nothing when the fragment variable has not been set yet.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    androidx.activity.t.e(R.id.action_succeed_purchase_to_shop,
                            FragmentNavigation.findNavController(fragment))
                }
            }
            // Shares a referral using the medium image URL of the purchased product; the URL is
            // null when purchaseArgs has no product.
            2 -> {
                val fragment: ShopSucceedPurchaseFragment? = fragment
                if (fragment != null) {
                    ShareHelper.share(fragment.requireActivity(), ReferralPurchase(fragment.purchaseArgs.product?.mediumImageUrl))
                }
            }
            // Navigates with NavigateUpAction(-1) through the fragment's navigation controller.
            3 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    FragmentNavigation.findNavController(fragment).navigateTo(NavigateUpAction(-1))
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The mask is taken and reset under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0L
        }
        val fragment = this.fragment
        var hidden = false
        var shareCountString: String? = null
        var backgroundColorValue = 0
        var orderNumberString: String? = null
        var zeroDataValue: Int? = null
        var zeroDataValueIsNull = false
        var zeroDataValueNotNull = false
        // 0x1f covers the three LiveData bits plus the fragment bit (0x8) and the full-refresh bit
        // (0x10). Each sub-mask below adds 0x8 and 0x10 to its own source bit, for example 0x19 =
        // 0x1 | 0x8 | 0x10.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val backgroundColor = fragment?.backgroundColor
                // Re-registers observation on the current LiveData, so replacing the fragment
                // moves the observer to the new instance.
                updateLiveDataRegistration(0, backgroundColor)
                backgroundColorValue = ViewDataBinding.safeUnbox(backgroundColor?.value)
            }
            if ((dirtyFlags and 0x1eL) != 0L) {
                val viewModel = fragment?.viewModel
                if ((dirtyFlags and 0x1aL) != 0L) {
                    val purchase = viewModel?.purchase
                    updateLiveDataRegistration(1, purchase)
                    val purchaseValue = purchase?.value
                    val orderNumber = purchaseValue?.number
                    orderNumberString = orderNumberText.resources.getString(R.string.shop_payment_success_order_no, orderNumber)
                }
                if ((dirtyFlags and 0x1cL) != 0L) {
                    val zeroData = viewModel?.zeroData
                    updateLiveDataRegistration(2, zeroData)
                    zeroDataValue = zeroData?.value as Int?
                    zeroDataValueIsNull = zeroDataValue == null
                    zeroDataValueNotNull = zeroDataValue != null
                    // Derived bits: 0x100 means null and 0x80 means non-null, and a second pair
                    // (0x40 non-null, 0x20 null) is set on the next line. Later steps test 0x40
                    // and 0x80 to decide whether to compute from the value.
                    dirtyFlags = if (zeroDataValueIsNull) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                    dirtyFlags = if (zeroDataValueNotNull) dirtyFlags or 0x40L else dirtyFlags or 0x20L
                }
            }
        }
        val formattedShareCount: String? = if ((dirtyFlags and 0x40L) != 0L)
            shareCountText.resources.getString(R.string.shop_item_details_share_count, zeroDataValue) else null
        // Example: zeroData 0 sets 0x80, so this is 0 < 1 = true. A value of 3 gives false. A null
        // value leaves 0x80 clear, so this is false.
        val zeroDataValueLessThanOne = (dirtyFlags and 0x80L) != 0L && ViewDataBinding.safeUnbox(zeroDataValue) < 1
        val shareCountFlags = dirtyFlags and 0x1cL
        if (shareCountFlags != 0L) {
            shareCountString = if (zeroDataValueNotNull) formattedShareCount else ""
            // Null hides the text; otherwise it is hidden only below one. So 0 is hidden, 3 shows
            // "share count" text and null shows an empty string while hidden.
            hidden = if (zeroDataValueIsNull) true else zeroDataValueLessThanOne
        }
        // Listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags and 0x10L) != 0L) {
                this@FragmentShopSucceedPurchaseBinding.primaryButton.setOnClickListener(referralListener)
                this@FragmentShopSucceedPurchaseBinding.secondaryButton.setOnClickListener(dismissListener)
                this@FragmentShopSucceedPurchaseBinding.shareIcon.setOnClickListener(navigateListener)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
                BindingAdapters.setBackgroundColor(rootLayout, backgroundColorValue)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
                ViewBadgeBindings.setText(orderNumberText, orderNumberString)
        }
        if (shareCountFlags != 0L) {
                ViewBindingUtils.setHidden(shareCountText, hidden)
                ViewBadgeBindings.setText(shareCountText, shareCountString)
        }
    }
    /**
     * Setting 0x10 alone is enough because every sub-mask in executeBindings includes 0x10.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L
        }
                requestRebind()
    }
    /**
     * Reports true while any dirty bit waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                return dirtyFlags != 0L
        }
    }
    /**
     * Accepts only variable id 62, which is the fragment. Setting it marks 0x8 so that all
     * fragment-derived values are recomputed, and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (62 == variableId) {
                    this.fragment = variable as ShopSucceedPurchaseFragment?
                    synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x8L
                    }
                    notifyPropertyChanged(62)
                    requestRebind()
            }
            else {
                variableSet = false
            }
                    return variableSet
        }

    /**
     * @return true if the field data variable invalidated, false if not.
     */
    fun onChangeViewModelEmptyData(fieldId: Int): Boolean {
        // Only field id 0 counts as a change; other ids leave the mask untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    return true
            }
        }
        return false
    }
    /**
     * @return true if the field data variable invalidated, false if not.
     */
    fun onChangeViewModelZeroData(fieldId: Int): Boolean {
        // Marks 0x4 so that the share count text and its visibility are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                    return true
            }
        }
        return false
    }
    /**
     * The local field ids match the updateLiveDataRegistration slots: 0 is backgroundColor (bit
     * 0x1), 1 is purchase (bit 0x2) and 2 is zeroData (bit 0x4).
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as androidx.lifecycle.c0_2<*>?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x1L
                            changed = true
                    }
                }
                return changed
            }
            1 -> {
                `object` as androidx.lifecycle.c0_2<*>?
                return onChangeViewModelEmptyData(fieldId)
            }
            2 -> {
                `object` as androidx.lifecycle.c0_2<*>?
                return onChangeViewModelZeroData(fieldId)
            }
        }
        return false
    }

    companion object {
        /**
         * Maps view ids that have no binding expressions to their slots in the mapped array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
                .apply {
                    put(R.id.app_bar, 6)
                    put(R.id.layout_title, 7)
                    put(R.id.layout_shop, 8)
                    put(R.id.layout_share, 9)
                }

    }

}
