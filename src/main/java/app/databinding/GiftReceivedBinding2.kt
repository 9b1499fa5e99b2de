/*
 * Binds the gift-received screen to a SubscriptionGiftReceivedFragment and its
 * GiftActivationViewModel, and handles taps on the close and activate buttons. Setting the
 * fragment variable, or a change in any of the six observed LiveData sources, sets one bit in
 * dirtyFlags. executeBindings copies and clears those bits under the lock, re-reads only the
 * sources whose masks match, and then updates visibility, text, constraints, margins and height.
 * Bit 0x80 comes from invalidateAll and forces every branch to run, including attaching the two
 * ClickListeners. A tap on activate posts isSubmitting and starts an RxJava request on the io
 * scheduler. The included ItemCardBinding is kept in step because lifecycle owner, invalidation,
 * pending checks and execution are all forwarded to it.
 */
package app.databinding

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.gift.GiftActivationErrorHandler
import app.gift.GiftActivationResetAction
import app.gift.GiftActivationViewModel
import app.listeners.ClickListener
import com.google.android.material.button.MaterialButton
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.giftsubscription.GiftActivateRequest
import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionGiftReceivedFragment
import se.velrivik.pitch.utils.BindingAdapters
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.adapters.TextViewBindingAdapter
import io.reactivex.schedulers.Schedulers

/**
 * Takes the views that mapBindings found, indexed by position. Indices 1 to 8 go to the base
 * class, 9 and 10 are read in init, and 0 is the root ConstraintLayout.
 */
class GiftReceivedBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : GiftReceivedBindingBase(
    bindingComponent,
    view,
    bindings[2] as AppCompatImageButton?,
    bindings[5] as TextView?,
    bindings[7] as TextView?,
    bindings[6] as TextView?,
    bindings[4] as TextView?,
    bindings[3] as CardView?,
    bindings[8] as MaterialButton?,
    bindings[1] as Space?
), ClickListener.ClickHandler {

    /**
     * One bit per input: 0x01 gift state, 0x02 enter state, 0x04 full name, 0x08 button text, 0x10
     * description text, 0x20 isSubmitting, 0x40 fragment variable and 0x80 full invalidation. It
     * starts at -1, but invalidateAll at the end of init replaces it with 0x80. It is read and
     * written only inside synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Binding for the included gift_card_big layout. It points back here through
     * mContainingBinding and receives the gift state as its item model.
     */
    @JvmField
    val giftCardBinding: ItemCardBinding

    @JvmField
    val progressBar: ContentLoadingProgressBar

    @JvmField
    val closeListener: ClickListener

    @JvmField
    val activateListener: ClickListener

    /**
     * Clears the tags on the bound views, then tags the root view with this binding under
     * R.id.dataBinding.
     */
    init {
        closeButton.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        amountText.setTag(null)
        codeText.setTag(null)
        cardView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        giftCardBinding = bindings[10] as ItemCardBinding
        giftCardBinding.mContainingBinding = this
        progressBar = bindings[9] as ContentLoadingProgressBar
        progressBar.setTag(null)
        activateButton.setTag(null)
        spacer.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Both listeners are created before invalidateAll so that the 0x80 pass has listeners to
        // attach. The ids 1 and 2 come back as sourceId in setClickListener.
        closeListener = ClickListener(this, 1)
        activateListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Inflation entry point: maps the 11 bound views of the layout and uses sIncludes to create
     * the included card binding.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, null)
    )

    /**
     * Handles clicks: source 1 is the close button, source 2 activates the gift.
     */
    override fun setClickListener(sourceId: Int, view: View) {
        // Source 1 (close) is handled in the final else branch. Any id other than 1 or 2 does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val fragment = this.fragment
                CurrentUser.isConfirmed()
                // An unconfirmed user gets the same navigation call as the close button, and no
                // request is sent.
                if (!CurrentUser.isConfirmed()) {
                    if (fragment != null) {
                        NavHostFragment.findNavController(fragment).r()
                    }
                } else if (fragment != null) {
                    // Nothing happens when the lazy view model or its giftState LiveData is null.
                    val viewModel: GiftActivationViewModel? = fragment.viewModelLazy.value
                    if (viewModel != null) {
                        val giftState = viewModel.giftState
                        if (giftState != null) {
                            val state = giftState.value
                            // A missing or already-used gift state ends the same way as close.
                            // Activation starts only for another state that also has a non-null
                            // recipientName.
                            if (state == null) {
                                NavHostFragment.findNavController(fragment).r()
                            } else if (state is GiftActivationViewModel.GiftState.UsedGiftState) {
                                NavHostFragment.findNavController(fragment).r()
                            } else if (viewModel.recipientName != null) {
                                // postValue can be called from any thread. Through the 0x20 bit,
                                // the true value makes the progress bar visible.
                                viewModel.isSubmitting.postValue(true)
                                val repository = viewModel.giftRepository()
                                val code = viewModel.recipientName!!
                                val request = GiftActivateRequest(code)
                                // The subscription is stored on the view model under the key
                                // activate_gift. The request is subscribed on the io scheduler,
                                // and GiftActivationErrorHandler and GiftActivationResetAction are
                                // both built from the same view model.
                                viewModel.addDisposable(
                                    "activate_gift",
                                    repository.api.activateGift(request)
                                            .e(CurrentUser.applyUiLoadingSettings())
                                            .subscribeOn(Schedulers.io()).subscribeBy(
                                        GiftActivationErrorHandler(viewModel),
                                        GiftActivationResetAction(viewModel)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Close acts only after a fragment has been bound through setVariable.
            val fragment = this.fragment
            if (fragment != null) {
                NavHostFragment.findNavController(fragment).r()
            }
        }
    }

    /**
     * Forwarded so that the included card binding observes with the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        giftCardBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Pending if this binding has dirty bits or the card binding has pending work. The lock covers
     * only the read of this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (giftCardBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x80 instead of ORing it in. Every mask in executeBindings includes
     * 0x80, so the next pass rebinds everything and re-attaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        giftCardBinding.invalidateAll()
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // Only variable id 62 is accepted, and it is stored as the fragment. Bit 0x40 is in every
        // mask except the 0x80 listener check, so every fragment and view-model value is re-read.
        if (62 == variableId) {
            fragment = variable as SubscriptionGiftReceivedFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(62)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration: 0 is the gift state, 1 the
     * enter state, and 2 to 5 the view model's full name, button text, description text and
     * isSubmitting. Only fieldId 0 marks a bit, and an unknown localFieldId returns false.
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
            1 -> onChangeFragmentEnterState(fieldId)
            2 -> onChangeViewModelFullName(fieldId)
            3 -> onChangeViewModelButtonText(fieldId)
            4 -> onChangeViewModelDescriptionText(fieldId)
            5 -> onChangeViewModelIsSubmitting(fieldId)
            else -> false
        }
    }

    /**
     * Each onChange helper sets its bit only for fieldId 0 and reports whether it did.
     */
    fun onChangeViewModelDescriptionText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelButtonText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x08L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelFullName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x04L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsSubmitting(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeFragmentEnterState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x02L
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change made during this pass sets bits for
     * a later pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val fragment = this.fragment
        var subtitleMarginTop = 0f
        var spacerHeight = 0
        var titleRes = 0
        var isUsedGift = false
        var noGiftState = false
        var subtitleTopToBottom = 0
        var giftState: GiftActivationViewModel.GiftState? = null
        var fullName: String? = null
        var buttonText: String? = null
        var descriptionText = 0
        var amountGone = true
        var progressGone = false

        // Each block below re-registers its LiveData and reads the value when its own bit, 0x40 or
        // 0x80 is set. Example: a change to isSubmitting alone gives 0x20, which passes 0xfd and
        // 0xe0 but not 0xc1, so only the progress bar is touched.
        if (dirtyFlags and 0xffL != 0L) {

            if (dirtyFlags and 0xc2L != 0L) {
                val enterState = fragment?.enterState
                updateLiveDataRegistration(1, enterState)
                // safeUnbox turns a null fragment or a null enter state into height 0.
                spacerHeight = ViewDataBinding.safeUnbox(enterState?.value)
            }
            if (dirtyFlags and 0xfdL != 0L) {
                val viewModel: GiftActivationViewModel? = fragment?.viewModelLazy?.value

                if (dirtyFlags and 0xc1L != 0L) {
                    val giftStateData = viewModel?.giftState
                    updateLiveDataRegistration(0, giftStateData)
                    giftState = giftStateData?.value
                    titleRes = giftState?.titleRes ?: 0
                    isUsedGift = giftState is GiftActivationViewModel.GiftState.UsedGiftState
                    // noGiftState is true both when the view model is missing and when giftState
                    // holds null.
                    noGiftState = giftState == null

                    if (isUsedGift) {
                        dirtyFlags = dirtyFlags or 0x800L
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                        dirtyFlags = dirtyFlags or 0x1000L
                    }

                    if (dirtyFlags and 0xc1L != 0L) {

                        if (noGiftState) {
                            dirtyFlags = dirtyFlags or 0x200L
                        } else {
                            dirtyFlags = dirtyFlags or 0x100L
                        }
                    }
                    // A used gift anchors the subtitle to gift_received_from_name and uses
                    // space_default as the top margin. Any other state sets -1 and uses
                    // space_semi_large.
                    subtitleTopToBottom = if (isUsedGift) R.id.gift_received_from_name else -1
                    subtitleMarginTop = subtitleText.resources.getDimension(
                        if (isUsedGift) R.dimen.space_default else R.dimen.space_semi_large
                    )
                }
                if (dirtyFlags and 0xc4L != 0L) {
                    val fullNameData = viewModel?.fullName
                    updateLiveDataRegistration(2, fullNameData)
                    fullName = fullNameData?.value
                }
                if (dirtyFlags and 0xc8L != 0L) {
                    val buttonTextData = viewModel?.buttonText
                    updateLiveDataRegistration(3, buttonTextData)
                    buttonText = buttonTextData?.value
                }
                if (dirtyFlags and 0xd0L != 0L) {
                    val descriptionTextData = viewModel?.descriptionText
                    updateLiveDataRegistration(4, descriptionTextData)
                    descriptionText = ViewDataBinding.safeUnbox(descriptionTextData?.value)
                }
                if (dirtyFlags and 0xe0L != 0L) {
                    val isSubmittingData = viewModel?.isSubmitting
                    updateLiveDataRegistration(5, isSubmittingData)
                    val isSubmitting = ViewDataBinding.safeUnbox(isSubmittingData?.value)
                    // isSubmitting true gives progressGone false, so the bar is visible only while
                    // submitting. A null value unboxes to false and hides it.
                    progressGone = ViewDataBinding.safeUnbox(!isSubmitting)
                }
            }
        }
        // A used gift hides amountText, another state shows it, and no state keeps the initial
        // true. The false set in the else branch is never applied, because the view block below
        // also requires giftStateDirty.
        val giftStateDirty = dirtyFlags and 0xc1L
        if (giftStateDirty != 0L) {
            if (!noGiftState) {
                amountGone = isUsedGift
            }
        } else {
            amountGone = false
        }
        // Listeners are attached only on a full invalidation, which init triggers once.
        if (dirtyFlags and 0x80L != 0L) {

            closeButton.setOnClickListener(closeListener)
            activateButton.setOnClickListener(activateListener)
        }
        if (giftStateDirty != 0L) {

            BindingAdapters.setGone(titleText, noGiftState)
            // Anchors the subtitle below the sender's name once the gift is used.
            val layoutParams = subtitleText.layoutParams as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.j = subtitleTopToBottom
                subtitleText.layoutParams = layoutParams
                subtitleText.requestLayout()
            }
            BindingAdapters.setMargins(subtitleText, null, subtitleMarginTop, null, null)
            BindingAdapters.setGone(amountText, amountGone)
            BindingAdapters.setGone(codeText, noGiftState)
            BindingAdapters.setTextRes(codeText, titleRes)
            BindingAdapters.setGone(cardView, noGiftState)
            // The card binding receives the state as it is, including null.
            giftCardBinding.setItemModel(giftState)
        }
        // buttonText is shown in subtitleText, while descriptionText, an int resource id, goes to
        // activateButton below.
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(subtitleText, buttonText)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(amountText, fullName)
        }
        if (dirtyFlags and 0xe0L != 0L) {

            BindingAdapters.setGone(progressBar, progressGone)
        }
        if (dirtyFlags and 0xd0L != 0L) {

            BindingAdapters.setTextRes(activateButton, descriptionText)
        }
        if (dirtyFlags and 0xc2L != 0L) {

            BindingAdapters.setHeight(spacerHeight, spacer)
        }
        // The included card binding is always flushed last, so its changes land in the same pass.
        giftCardBinding.executePendingBindings()
    }

    companion object {

        /**
         * Sized for the 11 bound views. The gift_card_big entry matches binding index 10, which
         * init reads as ItemCardBinding.
         */
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)

        init {
            val layouts = arrayOf("gift_card_big")
            sIncludes.a(3, intArrayOf(10), intArrayOf(R.layout.gift_card_big), layouts)
        }
    }
}
