/*
 * Binds the subscription purchase screen to a BasePremiumFragment held as variable 62 and, through
 * it, to that fragment's SubscriptionViewModel. Setters and four LiveData registrations (loading,
 * view state, items and column count) only set bits in a mask under the lock. executeBindings
 * clears the mask and updates the offer pager, recycler grid, text views and the included
 * view_state binding for the bits present. Values that are not LiveData, such as offers, item
 * bindings and spannable texts, are re-read only when the fragment changes or everything is
 * invalidated. Two click sources either start the purchase flow or skip the step.
 */
package app.databinding

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import adapters.ItemBinding
import events.TrackingEvents
import app.feed.OnboardingRepository
import app.feed2.BillingErrorHandler
import app.feed2.SubscriptionPurchaseRequest
import app.feed2.SubscriptionPurchasedAction
import app.feed2.SubscriptionViewModel
import app.functions.Callback5
import app.listeners.ClickListener
import app.reactive.completable.RequestBuilder
import app.reactive.single.MappedSingle
import app.reactive.subscribers.Subscribers
import app.state.DiscussState
import app.state.ContentState as EmptyState
import app.state.ViewStates
import app.textbinding.BindingAdapters as TextBindingAdapters
import app.ui.handlers.BasePremiumFragment
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BindingAdapters

class PurchaseSubscriptionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : OnboardingPagerBinding(
    bindingComponent,
    view,
    os[6] as MaterialButton,
    os[7] as AppCompatTextView,
    os[4] as AppCompatTextView,
    os[3] as RecyclerView,
    os[9] as SpringDotsIndicator,
    os[5] as AppCompatTextView,
    os[2] as ViewPager), ClickListener.ClickHandler {
    /**
     * Bits: 0x1 loading (slot 0), 0x2 view state (slot 1), 0x4 items (slot 2), 0x8 column count
     * (slot 3), 0x10 fragment replaced, 0x20 full rebind from invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Source id 1 is purchase, attached to submitButton; source id 2 is skip, attached to
     * titleView. onClick branches on these numbers.
     */
    private val purchaseListener: ClickListener
    private val cancelListener: ClickListener
    /**
     * Included view_state binding from slot 8; it receives the state object and is bound,
     * invalidated and given the lifecycle owner along with this binding.
     */
    private val viewStateBinding: ViewStateBinding

    /**
     * Once the views are captured, the tags used to find them are cleared. The included binding
     * becomes a child, and this binding is stored on the root view. invalidateAll runs last
     * because it needs the listeners.
     */
    init {
        submitButton.setTag(null)
        titleView.setTag(null)
        (os[0] as ScrollView).setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        viewStateBinding = os[8] as ViewStateBinding
        setContainedBinding(viewStateBinding)
        subtitleView.setTag(null)
        recyclerView.setTag(null)
        footerView.setTag(null)
        viewPager.setTag(null)
        view.setTag(R.id.dataBinding, this)
        cancelListener = ClickListener(this, 2)
        purchaseListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills an 11-slot array using the companion's include and id-only tables.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds as SparseIntArray?))

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewStateBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 62 is accepted. Setting the fragment marks 0x10, which is in every update mask
     * (0x30, 0x31, 0x32, 0x34, 0x38), so every value is re-read from the new fragment.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            viewModel = variable as BasePremiumFragment<*>?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Reached for slot 3, the column count LiveData; it marks 0x8, which only the 0x38 mask
     * covers.
     */
    fun onChangeViewState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        return true
    }

    /**
     * Reached for slot 1, the view state LiveData; it marks 0x2 for the 0x32 mask.
     */
    fun onChangeOfferDetails(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    /**
     * Reached for slot 2, the items LiveData; it marks 0x4 for the 0x34 mask.
     */
    fun onChangeOfferStatus(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // The purchase starts only if the fragment, its activity, the selected
                // subscription, that subscription's paymentDetails LiveData and its value are all
                // present. If any is missing, the click has no effect and no progress state is
                // emitted.
                val viewModel = viewModel
                if (viewModel != null) {
                    val subscriptionViewModel: SubscriptionViewModel = viewModel.subscriptionViewModel
                    val fragmentActivity = viewModel.activity
                    if (!(fragmentActivity == null)) {
                        val value = subscriptionViewModel.selectedSubscription.value
                        if (!(value == null)) {
                            val liveData = value.paymentDetails
                            if (!(liveData == null)) {
                                val paymentDetails = liveData.value
                                if (!(paymentDetails == null)) {
                                    // The progress state is emitted before the request is built.
                                    // The resulting subscription is kept under the key "purchase".
                                    // BillingErrorHandler and SubscriptionPurchasedAction, the
                                    // latter given the selected subscription, are passed to
                                    // Subscribers.subscribe with the chain.
                                    val progressState = SubscriptionViewModel.createProgressState()
                                    subscriptionViewModel.viewStates.emit(progressState)
                                    // Purchase, refresh the current user, then mark onboarding as done with premium.
                                    subscriptionViewModel.addSubscription(
                                        "purchase",
                                        Subscribers.subscribe(
                                            subscriptionViewModel.billingRepository.purchase(
                                                fragmentActivity,
                                                paymentDetails
                                            )
                                                .andThen(
                                                    RequestBuilder(
                                                        MappedSingle(
                                                            CurrentUser.fetch(),
                                                            Callback5(5, SubscriptionPurchaseRequest(subscriptionViewModel))
                                                        )
                                                    )
                                                )
                                                .andThen(subscriptionViewModel.onboardingRepository.completeOnboarding(OnboardingRepository.OnboardingType.WITH_PREMIUM.textValue)),
                                            BillingErrorHandler(subscriptionViewModel),
                                            SubscriptionPurchasedAction(
                                                subscriptionViewModel,
                                                value
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Tracks the cancel event, then sets skipped before finishStep so the flag is already
            // true when the step finishes. Nothing happens without a fragment.
            2 -> {
                val fragment = viewModel
                if (fragment != null) {
                    TrackingEvents.cancelEvent.track(androidx.activity.u_2.f)
                    fragment.skipped = true
                    fragment.finishStep()
                }
            }
        }
    }

    /**
     * Example: the view state LiveData changes and slot 1 sets 0x2. Because 0x2 and 0x32 is
     * non-zero, the state is read and handed to the included binding. Because 0x2 and 0x30, 0x31,
     * 0x34 and 0x38 are all zero, texts, visibility, items and columns are untouched.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Taken and cleared under the lock shared with the setters, so later changes set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val connectionViewModel = viewModel
        var isDiscussState = false
        var offers: List<*>? = null
        var recyclerViewItemBinding: ItemBinding<*>? = null
        var viewPagerItemBinding: ItemBinding<*>? = null
        var spannableOfferDetails: SpannableString? = null
        var spannableOfferStatus: SpannableString? = null
        var offerStatus: Int? = null
        var notLoading = false
        var emptyState: EmptyState? = null
        var items: List<*>? = null
        if ((dirtyFlags and 0x3fL) != 0L) {
            // These are plain properties, not LiveData, so only the 0x10 or 0x20 bits refresh
            // them.
            if ((dirtyFlags and 0x30L) != 0L && connectionViewModel != null) {
                offers = connectionViewModel.offers
                recyclerViewItemBinding = connectionViewModel.recyclerItemBinding
                viewPagerItemBinding = connectionViewModel.pagerItemBinding
            }
            val subscriptionViewModel = connectionViewModel?.subscriptionViewModel
            if ((dirtyFlags and 0x30L) != 0L && subscriptionViewModel != null) {
                spannableOfferDetails = subscriptionViewModel.spannableOfferDetails
                spannableOfferStatus = subscriptionViewModel.spannableOfferStatus
            }
            if ((dirtyFlags and 0x31L) != 0L) {
                val loading = subscriptionViewModel?.loading
                updateLiveDataRegistration(0, loading)
                // safeUnbox treats a missing view model, LiveData or value as false, so notLoading
                // is then true and the subtitle is shown.
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading?.value as Boolean?))
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val viewStateData = subscriptionViewModel?.viewState
                updateLiveDataRegistration(1, viewStateData)
                // The cast accepts null; isDiscussState is then false and null is passed on to the
                // included binding.
                emptyState = viewStateData?.value as EmptyState?
                isDiscussState = emptyState is DiscussState
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isDiscussState) 0x80L else 0x40L
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val itemsData = subscriptionViewModel?.items
                updateLiveDataRegistration(2, itemsData)
                items = itemsData?.value as List<*>?
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                val columnCountData = subscriptionViewModel?.columnCount
                updateLiveDataRegistration(3, columnCountData)
                // The column count is read into offerStatus. It is applied below only when it is
                // non-null and the recycler uses a GridLayoutManager.
                offerStatus = columnCountData?.value as Int?
            }
        }
        val viewStateFlags = dirtyFlags and 0x32L
        if (viewStateFlags != 0L) {
            // A discuss state is shown as the shared default state.
            if (isDiscussState) {
                emptyState = ViewStates.none
            }
        } else {
            emptyState = null
        }
        // Only a full rebind attaches the listeners and link handling. LinkMovementMethod makes
        // links in the spannable texts clickable, and the listeners read the fragment at click
        // time.
        if ((dirtyFlags and 0x20L) != 0L) {
            submitButton.setMovementMethod(LinkMovementMethod.getInstance())
            submitButton.setOnClickListener(purchaseListener)
            titleView.setOnClickListener(cancelListener)
            subtitleView.setMovementMethod(LinkMovementMethod.getInstance())
            footerView.setMovementMethod(LinkMovementMethod.getInstance())
        }
        if (viewStateFlags != 0L) {
            // Runs for view state changes, fragment changes and full rebinds.
            viewStateBinding.setState(emptyState)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            BindingAdapters.setVisible(subtitleView, notLoading)
        }
        // The offer texts, item bindings and pager offers are set together, only on a fragment
        // change or a full rebind.
        if ((dirtyFlags and 0x30L) != 0L) {
            TextBindingAdapters.setText(subtitleView, spannableOfferDetails)
            BindingAdapters.setRecyclerItemBinding(recyclerView, recyclerViewItemBinding)

            TextBindingAdapters.setText(footerView, spannableOfferStatus)
            BindingAdapters.setPagerItemBinding(viewPager, viewPagerItemBinding)
            BindingAdapters.setPagerItems(viewPager, offers)
        }
        // Runs for column count changes, fragment changes and full rebinds.
        if ((dirtyFlags and 0x38L) != 0L) {
            val recyclerView: RecyclerView = recyclerView

            offerStatus?.let {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    layoutManager.A1(it)
                }
            }
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            BindingAdapters.setRecyclerItems(recyclerView, items)
        }
        viewStateBinding.executePendingBindings()
    }

    /**
     * Reports pending work if any bit is set here or the included view_state binding still has
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return viewStateBinding.hasPendingBindings()
    }

    /**
     * Sets the mask to exactly 0x20, which every update mask contains, and invalidates the
     * included view_state binding as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        viewStateBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 0 marks 0x1 directly. Slots 1, 2 and 3 go to onChangeOfferDetails, onChangeOfferStatus
     * and onChangeViewState, which set 0x2, 0x4 and 0x8 to match the view state, items and column
     * count registrations. Any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false
            }
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        if (localFieldId == 1) {
            return onChangeOfferDetails(fieldId)
        }
        if (localFieldId == 2) {
            return onChangeOfferStatus(fieldId)
        }
        return if (localFieldId == 3) {
            onChangeViewState(fieldId)
        } else false
    }

    companion object {
        /**
         * Sized for the 11 mapped slots; slot 8 is the view_state include, which is cast to
         * ViewStateBinding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(11)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.a(1, intArrayOf(8), intArrayOf(R.layout.view_state), arrayOf("view_state"))
            // Id-only views: the dots indicator goes to slot 9, which is passed to the superclass,
            // and the offer details text goes to slot 10.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.spring_dots_indicator, 9)
            sViewsWithIds.put(R.id.tv_subscription_offer_details, 10)
        }
    }
}
