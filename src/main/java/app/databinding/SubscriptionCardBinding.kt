/*
 * Binds one subscription card: badge number, duration, trial length, month count and price, plus a
 * selected look for the card whose subscription is the one held in the premium view model's
 * selectedSubscription LiveData. Two LiveData are observed: the subscription's paymentDetails as
 * local field 0 (bit 0x1) and selectedSubscription as local field 1 (bit 0x2). Alongside them are
 * the subscription (0x4), fragment (0x8) and action listener (0x10) variables. A tap posts this
 * card's subscription as the selection; when the value arrives, the observer marks 0x2 and the
 * rebind restyles each card observing that LiveData. executeBindings clears the bits under the
 * lock, derives extra bits for the trial and badge cases and updates only the affected views.
 */
package app.databinding

import androidx.lifecycle.LiveData
import app.adapters.TextBindingAdapter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.billing.Subscription
import se.velrivik.pitch.utils.BindingAdapters

class SubscriptionCardBinding private constructor(root_: android.view.View?, bindingComponent: androidx.databinding.DataBindingComponent?, bindings: Array<out Any?>)
    : app.databinding.ItemDetailsBinding(bindingComponent, root_, 2
    , bindings[6] as android.widget.TextView?
    , bindings[1] as com.google.android.material.card.MaterialCardView?
    , bindings[0] as androidx.constraintlayout.widget.ConstraintLayout?
    , bindings[7] as androidx.constraintlayout.widget.ConstraintLayout?
    , bindings[2] as android.widget.TextView?
    , bindings[4] as android.widget.TextView?
), app.listeners.ClickListener.ClickHandler {

    @JvmOverloads
    constructor(root_: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(root_, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root_, 8, null, sViewsWithIds))
    /**
     * Bits 0x1 to 0x10 are as above and 0x20 means all. The pairs 0x40/0x80 (badge not
     * fixed/fixed), 0x100/0x200 (no badge/badge) and 0x400/0x800 (no trial/trial) are only added
     * to the local copy in executeBindings.
     */
    var dirtyFlags: Long = -1
    val durationText: android.widget.TextView
    val trialText: android.widget.TextView
    val cardClickListener: app.listeners.ClickListener

    companion object {

        @JvmField
        val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray().apply {
            put(R.id.frameLayout, 7)
        }
    }

    init {
        this.primaryView.setTag(null)
        this.secondaryView.setTag(null)
        (this.container as android.view.View).setTag(null)
        durationText = (bindings[3] as android.widget.TextView)
        durationText.setTag(null)
        trialText = (bindings[5] as android.widget.TextView)
        trialText.setTag(null)
        (subtitleView as android.view.View).setTag(null)
        (priceView as android.view.View).setTag(null)
        root!!.setTag(R.id.dataBinding, this)
        // The click listener is created before invalidateAll so the full-invalidation pass can
        // attach it.
        cardClickListener = app.listeners.ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Called for local field 1, selectedSubscription; only the all-properties id marks 0x2 and
     * reports the change as handled.
     */
    fun onViewModelChanged(fieldId: Int): Boolean {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L
        }
        requestRebind()
    }

    @SuppressWarnings("unchecked")
    override fun setVariable(variableId: kotlin.Int, variable: Any?) : kotlin.Boolean  {
        var variableSet = true
        // 241: item, 62: view model, 66: action listener
        if (241 == variableId) {
            this.subscription = variable as Subscription?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(241)
            super.requestRebind()
        }
        else if (62 == variableId) {
            setViewModel(variable as app.ui.handlers.BasePremiumFragment<*>?) 
        }
        else if (66 == variableId) {
            setActionListener(variable as app.subscription.SubscriptionActionListener?) 
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * The value stored is the fragment. Its premiumViewModel is read at bind and click time, and
     * bit 0x8 makes executeBindings register the selection LiveData again.
     */
    fun setViewModel(fragment: app.ui.handlers.BasePremiumFragment<*>?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }
    fun setActionListener(actionListener: app.subscription.SubscriptionActionListener?) {
        this.actionListener = actionListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(66)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // field 0: payment details, field 1: selected subscription
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                return onViewModelChanged(fieldId)
            }
        }
        return false
    }

    override fun onClick(id: Int, view: android.view.View?) {
        val subscription1 = subscription
        val fragment1 = fragment as app.ui.handlers.BasePremiumFragment<*>?
        if (fragment1 != null) {
            // postValue delivers later on the main thread, so the selected look changes only once
            // the observer marks 0x2 and a rebind follows. Without a fragment, the tap does
            // nothing.
            fragment1.premiumViewModel.selectedSubscription.postValue(subscription1)
        }
    }

    override fun executeBindings() {
        var _dirtyFlags: Long = 0
        synchronized(this) {
            _dirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val subscription1 = subscription
        val fragment1 = fragment as app.ui.handlers.BasePremiumFragment<*>?
        val actionListener1 = actionListener
        var dataBindingTmpIntsubscriptionBadge: kotlin.Int = 0
        var str: String? = null
        var subBadgeFixed = false
        var subMonths = 0
        var subTrial = 0
        var priceText: String? = null
        var priceMissing = false
        var subHasTrial = false
        var viewModel: app.feed2.SubscriptionViewModel? = null
        if (_dirtyFlags and 0x3fL != 0L) {
            if (_dirtyFlags and 0x25L != 0L) {
                val paymentDetails = if (subscription1 != null) subscription1.paymentDetails else null
                // Re-registering slot 0 on each subscription or full change moves observation to
                // the current subscription's paymentDetails, so its price updates keep arriving.
                updateLiveDataRegistration(0, paymentDetails)
                val value = if (paymentDetails != null) paymentDetails.value else null
                val price = if (value != null) value.price else null
                // A null price gives priceMissing true, which hides the price view.
                priceText = price.toString()
                priceMissing = price == null
            }
            if (_dirtyFlags and 0x24L != 0L) {
                var subscriptionDuration: app.config.SubscriptionDuration? = null
                if (subscription1 != null) {
                    dataBindingTmpIntsubscriptionBadge = subscription1.badge
                    subscriptionDuration = subscription1.duration
                    subTrial = subscription1.trial
                    subMonths = subscription1.months
                }
                val quantity = if (subscriptionDuration != null) subscriptionDuration.monthCount else 0
                durationText.getResources().getQuantityString(R.plurals.period_months, quantity, quantity)
                // quantity both picks the plural form and fills it in: a 3-month duration yields
                // the period_months form for 3. No subscription or duration gives 0.
                str = durationText.getResources().getQuantityString(R.plurals.period_months, quantity, quantity)
            }
            val trialFlags = _dirtyFlags and 0x2eL
            if (trialFlags != 0L) {
                // Both decisions below use the 0x2e mask. A trial adds 0x800, else 0x400; a fixed
                // badge adds 0x80, else 0x40. With no subscription, both fall to the false side.
                if (subscription1 != null) {
                    subHasTrial = subscription1.hasTrial
                    subBadgeFixed = subscription1.badgeFixed
                }
                if (trialFlags != 0L) {
                    if (subHasTrial) {
                        _dirtyFlags = _dirtyFlags or 0x800L
                    }
                    else {
                        _dirtyFlags = _dirtyFlags or 0x400L
                    }
                }
                if (_dirtyFlags and 0x2eL != 0L) {
                    if (subBadgeFixed) {
                        _dirtyFlags = _dirtyFlags or 0x80L
                    }
                    else {
                        _dirtyFlags = _dirtyFlags or 0x40L
                    }
                }
            }
        }
        var selectedSubscription: LiveData<*>? = null
        var selectedSub: Subscription? = null
        var dataBindingBoolSelectedSubSubscription = false
        if (_dirtyFlags and 0x3eL != 0L) {
            viewModel = if (fragment1 != null) fragment1.premiumViewModel else null
            selectedSubscription = if (viewModel != null) viewModel.selectedSubscription else null
            updateLiveDataRegistration(1, selectedSubscription)
            if (selectedSubscription != null) {
                selectedSub = selectedSubscription.value as Subscription?
            }
            // Selection is reference identity between this card's subscription and the LiveData
            // value, so two equal but distinct objects do not count as selected.
            dataBindingBoolSelectedSubSubscription = subscription1 === selectedSub
        }
        var hasBadge = false
        val badgeFlags = _dirtyFlags and 0x40L
        // hasBadge is asked only when 0x40 (badge not fixed) is set, and it uses the root view's
        // context.
        if (_dirtyFlags and 0x840L != 0L && badgeFlags != 0L) {
            if (subscription1 != null) {
                hasBadge = subscription1.hasBadge(root.context)
            }
            if (badgeFlags != 0L) {
                if (hasBadge) {
                    _dirtyFlags = _dirtyFlags or 0x200L
                }
                else {
                    _dirtyFlags = _dirtyFlags or 0x100L
                }
            }
        }
        // With a trial (0x800), the selection is read again from the fragment's view model, and
        // slot 1 is re-registered before trialHidden uses it.
        if (_dirtyFlags and 0x800L != 0L) {
            if (fragment1 != null) {
                viewModel = fragment1.premiumViewModel
            }
            if (viewModel != null) {
                selectedSubscription = viewModel.selectedSubscription
            }
            updateLiveDataRegistration(1, selectedSubscription)
            if (selectedSubscription != null) {
                selectedSub = selectedSubscription.value as Subscription?
            }
            dataBindingBoolSelectedSubSubscription = subscription1 === selectedSub
        }
        val cardFlags = _dirtyFlags and 0x2eL
        // Example: a selected card with a trial shows its trial text. The same card unselected, or
        // any card without a trial, hides it.
        val trialHidden = if (cardFlags != 0L) !(subHasTrial && dataBindingBoolSelectedSubSubscription) else false
        if (_dirtyFlags and 0x200L != 0L) {
            if (fragment1 != null) {
                viewModel = fragment1.premiumViewModel
            }
            if (viewModel != null) {
                selectedSubscription = viewModel.selectedSubscription
            }
            updateLiveDataRegistration(1, selectedSubscription)
            dataBindingBoolSelectedSubSubscription = subscription1 === (if (selectedSubscription != null) selectedSubscription.value as Subscription? else selectedSub)
        }
        // A fixed badge is always shown; otherwise it shows only when hasBadge is true and the
        // card is selected. Example: not fixed, hasBadge true and another card selected give
        // badgeHidden true.
        val badgeHidden = if (cardFlags != 0L) !(subBadgeFixed || (_dirtyFlags and 0x40L != 0L && hasBadge && dataBindingBoolSelectedSubSubscription)) else false
        if (_dirtyFlags and 0x24L != 0L) {
            // primaryView receives the badge number here and is also passed to setCardState below.
            BindingAdapters.setIntText(this.primaryView as android.widget.TextView, dataBindingTmpIntsubscriptionBadge)
            TextBindingAdapter.setText(this.durationText, str)
            BindingAdapters.setIntText(this.trialText, subTrial)
            BindingAdapters.setIntText(this.subtitleView as android.widget.TextView, subMonths)
        }
        if (cardFlags != 0L) {
            BindingAdapters.setHidden(this.primaryView, badgeHidden, false)
            BindingAdapters.setHidden(this.trialText, trialHidden, false)
        }
        if (_dirtyFlags and 0x20L != 0L) {
            // The click listener is attached only on a full invalidation (0x20).
            this.secondaryView.setOnClickListener(cardClickListener)
        }
        if (_dirtyFlags and 0x3eL != 0L) {
            // Runs on subscription, selection, fragment, listener or full changes, since any of
            // them can change the selected state or the listener passed along.
            BindingAdapters.setCardState(this.secondaryView, dataBindingBoolSelectedSubSubscription, actionListener1, this.primaryView)
        }
        if (_dirtyFlags and 0x25L != 0L) {
            BindingAdapters.setHidden(this.priceView as android.view.View, priceMissing, false)
            TextBindingAdapter.setText(this.priceView as android.widget.TextView, priceText)
        }
    }
}
