/*
 * Binds the coupon dialog's layout to the couponViewModel of a ShopCouponDialog, and sends the
 * entered code to the server when submit is pressed. Three things set bits in dirtyFlags:
 * setVariable storing the dialog, the LiveData change callbacks, and invalidateAll.
 * executeBindings takes and clears those bits, then refreshes only the views whose bits are set.
 * Typing flows the other way, through CouponInputListener into promoCodeText. onClick reads that
 * same LiveData to choose between applying and removing a coupon.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import app.checkout.address.PromoErrorAction
import app.checkout.address.ShopCartPromoErrorHandler
import app.listeners.ClickListener
import io.reactivex.internal.operators.completable.CompletableObserveOn
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.request.shop.DiscountCode
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCouponDialog
import se.velrivik.pitch.utils.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CouponDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ShopCouponDialogBinding(bindingComponent, view, bindings[4] as MaterialButton, bindings[2] as AppCompatEditText)
,ClickListener.ClickHandler {

    /**
     * Reports clicks on the submit button back to onClick with source id 1; onClick does not look
     * at the id.
     */
    val applyClickListener: ClickListener

    val promoCodeLayout: TextInputLayout
    val progressBar: ContentLoadingProgressBar

    /**
     * Attached to couponInput as its two-way listener, so every edit reaches promoCodeText.
     */
    val promoCodeWatcher: CouponInputListener = CouponInputListener()
    /**
     * Bits: 0x1 errorMessage, 0x2 promoCodeText, 0x4 isLoading, 0x8 promoStatus, 0x10 couponDialog
     * set, 0x20 full rebind. Starting at -1 marks everything pending until init replaces it with
     * 0x20.
     */
    var dirtyFlags: Long = -1L

    override fun onClick(sourceId: Int, view: View) {
        val couponDialog = this.couponDialog
        couponDialog?.let { dialog ->
            val couponViewModel = dialog.couponViewModel
            // Loading is posted before the request so the progress state changes while it runs;
            // postValue allows this from any thread.
            couponViewModel.isLoading.postValue(true)

            val promoCode = couponViewModel.promoCodeText.value
            // A null or blank code removes the coupon; any other text is
            // sent as a DiscountCode.
            val result = if (promoCode == null || promoCode.isBlank()) {
                couponViewModel.apiHolder.api.removeCoupon()
            } else couponViewModel.apiHolder.api.applyDiscount(DiscountCode(promoCode))
                // The request runs on the io scheduler and its result is delivered on the Android
                // main thread, because the callbacks update LiveData that drives views.
                val subscribed = result.subscribeOn(Schedulers.io())
                val mainThread = AndroidSchedulers.mainThread()
                // With subscribeBy on a Completable, the first argument handles errors and the
                // second runs on completion. A null code reaches PromoErrorAction as an empty
                // string. The disposable is handed to the view model under the "update_promo" key.
                couponViewModel.addDisposable(
                    "update_promo",
                    CompletableObserveOn(subscribed, mainThread).subscribeBy(
                        ShopCartPromoErrorHandler(couponViewModel),
                        PromoErrorAction(couponViewModel, promoCode.orEmpty())
                    )
                )
        }
    }

    /**
     * Clears the tags on the mapped views and ties this binding to the root view through
     * R.id.dataBinding, then schedules the first full bind.
     */
    init {
        this.submitButton.tag = null
        this.couponInput.tag = null
        this.promoCodeLayout = bindings[1] as TextInputLayout
        this.promoCodeLayout.tag = null
        this.progressBar = bindings[3] as ContentLoadingProgressBar
        this.progressBar.tag = null
        (bindings[0] as LinearLayout).tag = null

        view.setTag(R.id.dataBinding, this)

        this.applyClickListener = ClickListener(this, 1)

        invalidateAll()
    }

    /**
     * mapBindings collects five views. Index 0 is the root LinearLayout; indexes 1 to 4 fill
     * promoCodeLayout, couponInput, progressBar and submitButton in that order.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set. Every mask in executeBindings includes that bit, so a full
            // invalidate re-reads all values and also reattaches the listeners.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Maps the local id given to updateLiveDataRegistration to the handler that sets its dirty
     * bit: 0 errorMessage, 1 promoCodeText, 2 isLoading, 3 promoStatus. Unknown ids return false.
     */
    override fun x(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPromoCode(observable as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelPromoCodeText(fieldId)
            2 -> return onChangeViewModelIsLoading(fieldId)
            3 -> return onChangeViewModelPromoStatus(fieldId)
        }
        return false
    }

    private fun onChangeViewModelPromoCode(
        caller: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        // Field id 0 stands for a change of the whole LiveData value, and only that case marks the
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelPromoCodeText(
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }


    fun onChangeViewModelIsLoading(
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelPromoStatus(
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 62, holding the ShopCouponDialog, is accepted. It sets bit 0x10, which
     * re-reads every LiveData of the new dialog's view model but leaves the listeners alone. Other
     * ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            62 -> {
                couponDialog = value as ShopCouponDialog?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                notifyPropertyChanged(62)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var errorMessage: String? = null
        var promoCodeText: String? = null
        var promoCodeIsLoading = false
        var couponViewModelPromoStatus = 0
        var promoCodeHelper: String? = null
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val couponDialogHolderCouponArgsHolderValu = this.couponDialog
        if (dirtyFlags and 0x3fL != 0L) {
            val couponViewModel = couponDialogHolderCouponArgsHolderValu?.couponViewModel
            // Each block re-registers its LiveData under a fixed local id so later changes reach
            // x. A null view model leaves the default value. Example: after setVariable,
            // dirtyFlags is 0x10, which meets 0x31, 0x32, 0x34, 0x38 and 0x30, so all four values
            // and the helper text are read again.
            if (dirtyFlags and 0x31L != 0L) {
                val errorMessageRelay = couponViewModel?.errorMessage
                updateLiveDataRegistration(0, errorMessageRelay)
                errorMessage = errorMessageRelay?.value
            }
            if (dirtyFlags and 0x32L != 0L) {
                val promoCodeTextRelay = couponViewModel?.promoCodeText
                updateLiveDataRegistration(1, promoCodeTextRelay)
                promoCodeText = promoCodeTextRelay?.value
            }
            if (dirtyFlags and 0x34L != 0L) {
                val isLoadingRelay = couponViewModel?.isLoading
                updateLiveDataRegistration(2, isLoadingRelay)
                // safeUnbox turns a null isLoading into false, so the stored value is the negation
                // of isLoading. Null or false gives true; true gives false.
                promoCodeIsLoading =
                    ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoadingRelay?.value))
            }
            if (dirtyFlags and 0x38L != 0L) {
                val promoStatusRelay = couponViewModel?.promoStatus
                updateLiveDataRegistration(3, promoStatusRelay)
                // A null promoStatus unboxes to 0.
                couponViewModelPromoStatus = ViewDataBinding.safeUnbox(promoStatusRelay?.value)
            }
            if (dirtyFlags and 0x30L != 0L) {
                // Without a dialog, premiumLost counts as false and the helper text becomes the
                // empty string.
                val promoCodeUserNotInterested = if (couponDialogHolderCouponArgsHolderValu != null) {
                    couponDialogHolderCouponArgsHolderValu.couponArgsHolder.premiumLost
                } else false
                if (dirtyFlags and 0x30L != 0L)
                    dirtyFlags = if (promoCodeUserNotInterested) dirtyFlags or 0x80L else dirtyFlags or 0x40L
                promoCodeHelper = if (promoCodeUserNotInterested) this.promoCodeLayout.resources.getString(
                    R.string.shop_cart_coupon_helper_premium_lost
                ) else ""
            }
        }
        // Listeners are attached only on a full invalidate, never on a variable or data change
        // alone.
        if (dirtyFlags and 0x20L != 0L) {
            this.submitButton.setOnClickListener(applyClickListener)
            TextViewBindingAdapter.c(this.couponInput, promoCodeWatcher)
        }
        if (dirtyFlags and 0x32L != 0L)
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the round trip from CouponInputListener through promoCodeText from
            // rewriting the field.
            TextViewBindingAdapter.setText(this.couponInput, promoCodeText)
        if (dirtyFlags and 0x38L != 0L)
            this.couponInput.setSelection(couponViewModelPromoStatus)
        if (dirtyFlags and 0x31L != 0L)
            this.promoCodeLayout.error = errorMessage
        if (dirtyFlags and 0x30L != 0L)
            this.promoCodeLayout.helperText = promoCodeHelper
        if (dirtyFlags and 0x34L != 0L)
            BindingAdapters.setLoading(this.progressBar, promoCodeIsLoading)

    }

    inner class CouponInputListener : InverseBindingListener {

        /**
         * Copies the current input text into promoCodeText, which sets bit 0x2 and lets onClick
         * see the latest code. Nothing happens while no dialog is set.
         */
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(couponInput)
            val couponDialog = this@CouponDialogBindingImpl.couponDialog
            couponDialog?.let { dialog ->
                val couponViewModel = dialog.couponViewModel
                couponViewModel?.promoCodeText?.value = text
            }
        }
    }
}
