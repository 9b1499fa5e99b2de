/*
 * Binds the subscription shelf bottom sheet to a SubscriptionShelfBottomSheet and its view model.
 * setVariable stores the sheet. Watched LiveData values report through x, and each sets one low
 * bit of dirtyFlags. executeBindings takes and clears the flags and updates the gift list,
 * adapter, loading indicator, and the pay button's visibility, enabled state and text. The pay
 * button text is the formatted price of the selected gift. Clicks return through handleClick. It
 * either dismisses the sheet or starts a purchase for the selected gift's payment details, with
 * background work whose error and success handlers report to the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.listeners.ClickListener
import bindings.TextViewBindings
import giftshelf.PurchaseErrorHandler
import giftshelf.PurchaseSuccessHandler
import reactive.RxSubscriptions
import scheduling.AppSchedulers
import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.model.entities.billing.PaymentDetails
import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionShelfBottomSheet
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.ToastUtils

/**
 * os holds the mapped views by index: 0 container, 1 close button, 2 list, 3 action button and 4
 * loading indicator; indices 1 to 3 go to the base constructor.
 */
class SubscriptionShelfBottomSheetBinding private constructor(
        view: View,
        d: DataBindingComponent?,
        os: Array<Any?>)
    : SubscriptionShelfBinding(d, view, os[1] as AppCompatImageButton, os[2] as RecyclerView, os[3] as MaterialButton),
    ClickListener.ClickHandler
{
    // Bits 0x1 to 0x10 follow LiveData slots 0 to 4, 0x20 marks a new sheet and 0x40 a full
    // invalidation. 0x80 and 0x100 are set only on the local copy inside executeBindings.
    var dirtyFlags: Long = -1
    val container: FrameLayout
    val loadingIndicator: ContentLoadingProgressBar
    val closeClickListener: ClickListener
    val purchaseClickListener: ClickListener

    constructor(view: View, d: DataBindingComponent?)
        : this(view, d, ViewDataBinding.mapBindings(d, view, 7, null, sViewsWithIds))
    {
    }

    init {
        super.closeButton.setTag(null)
        super.recyclerView.setTag(null)
        this.container = os[0] as FrameLayout
        this.container.setTag(null)
        this.loadingIndicator = os[4] as ContentLoadingProgressBar
        this.loadingIndicator.setTag(null)
        super.actionButton.setTag(null)
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this)
        this.closeClickListener = ClickListener(this, 1)
        this.purchaseClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (62 == variableId) {
            bottomSheet = variable as SubscriptionShelfBottomSheet?
            synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings, so a new sheet rereads all watched
                // values and refetches the adapter.
                dirtyFlags = dirtyFlags or 0x20
            }
            notifyPropertyChanged(62)
            requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40
        }
        requestRebind()
    }

    // Slots 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10; each handler reacts only when fieldId
    // is 0.
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsLoading(fieldId)
            1 -> return onChangeViewModelSkuDetails(fieldId)
            2 -> return onChangeViewModelSelectedGift(fieldId)
            3 -> return onChangeViewModelGiftList(fieldId)
            4 -> return onChangeViewModelIsProcessing(fieldId)
        }
        return false
    }

    fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSkuDetails(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSelectedGift(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelGiftList(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsProcessing(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun handleClick(type: Int, view: View) {
        // Type 1 is the close button and type 2 the pay button. Without a sheet, or for type 2
        // without an activity, the click does nothing.
        if (type == 1) {
            val bottomSheet = bottomSheet
            if (bottomSheet != null) {
                bottomSheet.dismiss()
            }
        } else if (type == 2) {
            val bottomSheet = bottomSheet
            if (bottomSheet != null) {
                val activity = bottomSheet.activity
                if (activity != null) {
                    val viewModel = bottomSheet.viewModel
                    // This is null when no gift is selected, when the gift has no skuDetails, or
                    // when its value is null; all of these take the error path below.
                    val paymentDetails = viewModel.selectedGift.value?.skuDetails?.value as PaymentDetails?
                    if (paymentDetails != null) {
                        // Loading is set before the purchase starts. Through slot 0 this hides the
                        // pay button on the next bind.
                        viewModel.isLoading.postValue(true)
                        // The purchase is subscribed on the background scheduler and stored under
                        // the key "billing_purchase"; the handlers receive the view model so they
                        // can report the outcome to it.
                        viewModel.addSubscription("billing_purchase",
                                RxSubscriptions.subscribe(
                                        viewModel.billingRepository.purchase(activity, paymentDetails).subscribeOn(AppSchedulers.background),
                                        PurchaseErrorHandler(viewModel),
                                        PurchaseSuccessHandler(viewModel)))
                        return
                    }
                    // No gift or payment details selected: reset and report the failure
                    viewModel.resetState()
                    ToastUtils.showToast(viewModel.appContext,
                            se.velrivik.pitch.juarez.R.string.undefined_error, 1)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        val viewModelIsLoading: Boolean
        val viewModelIsLoading2: Boolean
        val giftName: String?
        val viewModelGiftList: List<*>?
        val viewModelSkuDetailspriceNullable: String?
        val viewModelIsProcessing: Boolean
        val viewModelValue: Gift?
        val refreshCostIsNull: Boolean
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val bottomSheet = bottomSheet
        // The decoration and adapter are fetched only when the sheet is new or everything is
        // invalid (0x60); LiveData changes alone reuse what the list already has.
        val subscriptionListCallbackReceiver = if ((dirtyFlags and 0x60) != 0L && bottomSheet != null) bottomSheet.itemDecorationLazy.value else null
        val adapterSubscriptionList = if ((dirtyFlags and 0x60) != 0L && bottomSheet != null) bottomSheet.adapterLazy.value else null

        if ((dirtyFlags and 0x7f) != 0L) {
            val viewModel = bottomSheet?.viewModel
            if ((dirtyFlags and 0x61L) != 0L) {
                val isLoading = viewModel?.isLoading
                updateLiveDataRegistration(0, isLoading)
                // This is the inverse of isLoading, with null counting as false. For example,
                // isLoading false or null gives true, so the button is shown.
                viewModelIsLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading?.value))
            }
            else {
                viewModelIsLoading = false
            }
            if ((dirtyFlags and 0x66) != 0L) {
                val selectedGift = viewModel?.selectedGift
                updateLiveDataRegistration(2, selectedGift)
                viewModelValue = selectedGift?.value
                val skuDetails = viewModelValue?.skuDetails
                // skuDetails belongs to the selected gift, so it is registered again each time the
                // gift branch runs. Changes to a newly selected gift's details then arrive as bit
                // 0x2.
                updateLiveDataRegistration(1, skuDetails)
                viewModelSkuDetailspriceNullable = (skuDetails?.value as PaymentDetails?)?.price
                refreshCostIsNull = viewModelSkuDetailspriceNullable == null
                if (refreshCostIsNull) {
                    // The bits go only into the local copy and record which price to show. For
                    // example, a gift whose payment details have no price gets 0x100, so the
                    // button text falls back to the gift's own price.
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                // The button is enabled only when a gift is selected. If only skuDetails changed
                // (0x2), this is false, but the 0x64 check further down then skips setEnabled, so
                // the button keeps its state.
                viewModelIsLoading2 = (dirtyFlags and 0x64) != 0L && viewModelValue != null
            }
            else {
                viewModelIsLoading2 = false
                refreshCostIsNull = false
                viewModelValue = null
                viewModelSkuDetailspriceNullable = null
            }
            if ((dirtyFlags and 0x68) != 0L) {
                val giftsState = viewModel?.giftsState
                updateLiveDataRegistration(3, giftsState)
                viewModelGiftList = giftsState?.value as List<*>?
            }
            else {
                viewModelGiftList = null
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                val isProcessing = viewModel?.isLoading
                updateLiveDataRegistration(4, isProcessing)
                viewModelIsProcessing = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isProcessing?.value))
            }
            else {
                viewModelIsProcessing = false
            }
        } else {
            viewModelIsProcessing = false
            viewModelSkuDetailspriceNullable = null
            viewModelGiftList = null
            viewModelValue = null
            viewModelIsLoading = false
            viewModelIsLoading2 = false
            refreshCostIsNull = false
        }
        // This is the fallback price, read only when the payment details price was null.
        val viewModelGiftViewModelSelectedGiprice: String? = if ((dirtyFlags and 0x100L) != 0L && viewModelValue != null) {
            viewModelValue.price
        } else null

        if ((dirtyFlags and 0x66L) != 0L) {
            val actionButtonTextJava = if (refreshCostIsNull) viewModelGiftViewModelSelectedGiprice else viewModelSkuDetailspriceNullable
            // The chosen price is formatted into the pay button string; it stays null when the
            // selection or its details are unchanged.
            giftName = super.actionButton.getResources().getString(se.velrivik.pitch.juarez.R.string.subscription_shelf_dialog_button_pay, actionButtonTextJava)
        } else {
            giftName = null
        }
        if ((dirtyFlags and 0x40) != 0L) {
            super.closeButton.setOnClickListener(closeClickListener)
            super.actionButton.setOnClickListener(purchaseClickListener)
        }
        if ((dirtyFlags and 0x60) != 0L) {
            BindingAdapters.setSubscriptionItems(super.recyclerView, adapterSubscriptionList)
            // The decoration is passed on only when the sheet supplied one.
            if(subscriptionListCallbackReceiver != null) super.recyclerView.g(subscriptionListCallbackReceiver)
        }
        if ((dirtyFlags and 0x68) != 0L) {
            BindingAdapters.setItems(super.recyclerView, viewModelGiftList)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            BindingAdapters.setEnabled(this.loadingIndicator, viewModelIsProcessing)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            // The pay button is visible while not loading; see the inversion above.
            BindingAdapters.setVisible(super.actionButton, viewModelIsLoading)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            BindingAdapters.setEnabled(super.actionButton, viewModelIsLoading2)
        }
        if ((dirtyFlags and 0x66L) != 0L) {
            TextViewBindings.setText(super.actionButton, giftName)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // The title and description map to indices 5 and 6. They are not kept as fields or
            // passed to the base.
            sViewsWithIds.put(com.facebook.stetho.R.id.title, 5)
            sViewsWithIds.put(io.intercom.android.R.id.description, 6)
        }
    }
}
