/*
 * Binds the gift-purchase success screen to a SubscriptionGiftSuccessPurchaseFragment set as
 * variable 62, keeping a bit mask of what changed and applying only the matching view updates.
 * setVariable and the LiveData callbacks routed through onFieldChange only set bits under the
 * instance lock and ask for a rebind. executeBindings later takes and clears the mask, reads the
 * fragment's description and enterState LiveData, and pushes the text and spacer height. Two
 * ClickListener instances feed onClick, which either navigates up or consumes the purchase token
 * in the background and hands the confirmation to ShareHelper.share. The included card binding is
 * invalidated, bound and given the lifecycle owner along with this one.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.listeners.ClickListener
import app.navigation.FragmentNavigation
import app.scheduling.Schedulers
import app.share.ShareHelper
import app.textbinding.BindingAdapters as TextBindingAdapters
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionGiftSuccessPurchaseFragment
import se.velrivik.pitch.utils.BindingAdapters

class GiftSuccessBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ProfileCardBinding(
    bindingComponent,
    view,
    os[2] as AppCompatImageButton,
    os[3] as TextView,
    os[5] as ItemCardBinding,
    os[7] as TextView,
    os[6] as TextView,
    os[4] as com.google.android.material.button.MaterialButton,
    os[1] as Space), ClickListener.ClickHandler {
    /**
     * Bit mask of pending work: 0x2 description changed, 0x4 enterState changed, 0x8 fragment
     * replaced, 0x10 full rebind; 0x1 is set by onFieldChange for slot 0. It starts as -1, but the
     * init block overwrites it with 0x10.
     */
    private var mDirtyFlags: Long = -1L
    /** The screen (variable 62). */
    var fragment: SubscriptionGiftSuccessPurchaseFragment? = null
    /**
     * Created in init with source id 2 for purchase and 1 for back; onClick branches on these
     * numbers, so they must stay in step with it.
     */
    private val purchaseListener: ClickListener
    private val backListener: ClickListener

    /**
     * Once mapBindings has captured the views, the tags it used to find them are cleared. The
     * included card is registered as a child binding, and this binding is stored on the root view
     * under R.id.dataBinding.
     */
    init {
        primaryView.setTag(null)
        secondaryView.setTag(null)
        setContainedBinding(iconView as ItemCardBinding?)
        (os[0] as ConstraintLayout).setTag(null)
        (actionButton as View).setTag(null)
        (spacerView as View).setTag(null)
        view.setTag(R.id.dataBinding, this)
        purchaseListener = ClickListener(this, 2)
        backListener = ClickListener(this, 1)
        // Must run last because it needs the listeners above; it sets the mask to 0x10 so the
        // first executeBindings attaches them and reads every value.
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated tree into an 8-slot array using the companion's include and
     * id tables, and the private constructor takes the slots apart by index.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds as SparseIntArray?))

    /**
     * Forwards the owner to the included card so its LiveData observers follow the same lifecycle
     * as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        (iconView as ItemCardBinding).setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 62 is accepted, and other ids return false. Setting the fragment marks 0x8, which
     * falls in both the 0x1a and 0x1c masks, so description and enterState are re-registered
     * against the new fragment.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            fragment = variable as SubscriptionGiftSuccessPurchaseFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Callback for registration slot 1, the description. Only field id 0, a whole-value change, is
     * accepted, and it marks 0x2.
     */
    fun onChangeDescription(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    /**
     * Callback for registration slot 2, which executeBindings points at enterState; it marks 0x4
     * for the spacer update.
     */
    fun onChangeProgress(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    /**
     * Source 1 navigates up; source 2 consumes the token from the fragment's confirmation argument
     * and then shares that confirmation. Both do nothing while no fragment is bound.
     */
    override fun onClick(sourceId: Int, view: View?) {
        if (sourceId == 1) {
            fragment?.let {
                FragmentNavigation.findNavController(it).navigateUp()
            }
        }
        else if (sourceId == 2) {
            val subscriptionGiftSuccessPurchaseFragment: SubscriptionGiftSuccessPurchaseFragment =
                fragment ?: return
            val args = subscriptionGiftSuccessPurchaseFragment.args
            val billingViewModel = subscriptionGiftSuccessPurchaseFragment.billingViewModel
            val confirmation = args.confirmation
            val str = confirmation.purchaseToken
            // postValue may be called from any thread; loading is set before the consume request
            // starts.
            billingViewModel.loading.postValue(true)
            // connect must complete before consume is subscribed, and the chain runs on the
            // background scheduler. The disposable is kept under the key "consume_purchase", and
            // the share call below does not wait for it.
            billingViewModel.addSubscription(
                "consume_purchase",
                billingViewModel.billingRepository.connect().andThen(billingViewModel.billingRepository.consume(str))
                    .subscribeOn(Schedulers.background)
                    .subscribe()
            )
            // Sharing needs an attached activity; without one, the token is still consumed but
            // nothing is shared. The message is the description's current value, which may be
            // null.
            subscriptionGiftSuccessPurchaseFragment.activity?.let {
                ShareHelper.share(
                    it,
                    confirmation,
                    message = subscriptionGiftSuccessPurchaseFragment.description.value
                )
            }
        }
    }

    /**
     * Example: after setVariable the mask is 0x8. Because 0x8 and 0x1a is non-zero, the
     * description text is reset, and because 0x8 and 0x1c is non-zero, the spacer height is
     * reapplied. Because 0x8 and 0x10 is zero, the click listeners are not attached again.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        var charSequence: String? = null
        var enterStateValue = 0
        // The mask is copied and cleared under the lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlags = flags
        }
        val subscriptionGiftSuccessPurchaseFragment: SubscriptionGiftSuccessPurchaseFragment? =
            fragment
        if (dirtyFlags and 0x1e != 0L) {
            if (dirtyFlags and 0x1a != 0L) {
                val value = subscriptionGiftSuccessPurchaseFragment?.description
                // Moves slot 1 onto the current fragment's description LiveData so later changes
                // reach onFieldChange; with no fragment the text becomes null.
                updateLiveDataRegistration(1, value)
                charSequence = value?.value as String?
            }
            if (dirtyFlags and 0x1c != 0L) {
                val enterState: LiveData<*>? =
                    subscriptionGiftSuccessPurchaseFragment?.enterState
                updateLiveDataRegistration(2, enterState)
                // safeUnbox turns a missing fragment, LiveData or value into 0, which is then used
                // as the spacer height input.
                enterStateValue = ViewDataBinding.safeUnbox(enterState?.value as Int?)
            }
        }
        // Only a full rebind attaches the listeners. They read the fragment at click time, so
        // replacing the fragment needs no re-attach.
        if (dirtyFlags and 0x10 != 0L) {
            primaryView.setOnClickListener(backListener)
            (actionButton as View).setOnClickListener(purchaseListener)
        }
        if (dirtyFlags and 0x1a != 0L) {
            TextBindingAdapters.setText(secondaryView as TextView, charSequence)
        }
        if (dirtyFlags and 0x1c != 0L) {
            BindingAdapters.setSpaceHeight(enterStateValue, spacerView as View)
        }
        (iconView as ItemCardBinding).executePendingBindings()
    }

    /**
     * Reports pending work if any bit is set here or the included card still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return (iconView as ItemCardBinding).hasPendingBindings()
    }

    /**
     * Replaces the mask rather than or-ing into it. 0x10 is in every update mask, so one pass
     * redoes everything, and the included card is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        (iconView as ItemCardBinding).invalidateAll()
        requestRebind()
    }

    /**
     * Routes LiveData callbacks by slot: slot 0 sets 0x1, slots 1 and 2 go to the handlers above,
     * and any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }

            1 -> {
                return onChangeDescription(fieldId)
            }

            2 -> {
                return onChangeProgress(fieldId)
            }

            else -> {
                return false
            }
        }
    }

    companion object{
        /**
         * Sized for the same 8 slots passed to mapBindings; slot 5 is the gift_card_big include,
         * which the constructor reads as ItemCardBinding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)
        private var sViewsWithIds: SparseIntArray? = null

        init {
            val includedLayouts = sIncludes
            includedLayouts.a(0,
                intArrayOf(5),
                intArrayOf(R.layout.gift_card_big),
                arrayOf("gift_card_big")
            )
            val sparseArray = SparseIntArray()
            sViewsWithIds = sparseArray
            // Views with ids but no expressions: the title goes to slot 6 and the description to
            // slot 7 of the mapped array.
            sparseArray.put(R.id.gift_success_title, 6)
            sViewsWithIds?.put(R.id.gift_success_description, 7)
        }
    }
}
