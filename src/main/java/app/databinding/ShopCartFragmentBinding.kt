/*
 * Binds the shop cart screen's views to a ShopCartFragment and its cart view model, keeping
 * buttons, lists, refresh state and prices in step with LiveData values. Setting the fragment, a
 * LiveData change reported through onFieldChange, or invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the sources
 * whose bits are set, re-registers them under fixed local ids and writes the results to views.
 * Clicks and swipe-to-refresh come back through numbered listeners into onClick and onRefresh,
 * which act only once a fragment has been set. The included empty-cart binding follows this
 * binding's lifecycle owner, invalidation, pending state and execution.
 */
package app.databinding

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.listeners.ClickListener
import app.listeners.SwipeRefreshListener
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment
import se.velrivik.pitch.utils.BindingAdapters
import app.checkout.address.CartViewModel
import java.io.Serializable
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * The primary constructor takes the 14-slot view array filled by mapBindings and hands the
 * superclass the views at slots 1, 7, 8, 10, 6, 11 and 3, so each slot index must match the
 * positions declared in the companion's include and id tables.
 */
class ShopCartFragmentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>
) : ShopCartBinding(bindingComponent, root, os[1] as AppBarLayout?, os[7] as MaterialButton?, os[8] as MaterialButton?, os[10] as MaterialButton?, os[6] as RecyclerView?, os[11] as EmptyCartBinding?, os[3] as SwipeRefreshLayout?
), SwipeRefreshListener.Listener, ClickListener.ClickHandler {
  // Bit flags marking which bindings need to be re-evaluated
  var mDirtyFlags: Long = -1L
  // views
  val backButton: ImageView
  /**
   * The fields below are bound from slots 2, 4, 5 and 9 of the same view array in init.
   */
  val viewFlipper: ViewFlipper
  val itemsList: RecyclerView
  val progressBar: ContentLoadingProgressBar
  // listeners
  val refreshListener: SwipeRefreshListener
  /**
   * Each listener carries the id that onClick switches on: 1 back, 2 refresh, 3 premium, 4
   * checkout, 5 continue shopping.
   */
  val premiumListener: ClickListener
  val checkoutListener: ClickListener
  val backListener: ClickListener
  val continueShoppingListener: ClickListener

  /**
   * Builds the view array from the layout using the companion's include and id tables before
   * delegating to the primary constructor.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
      mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

  /**
   * Slots 12 and 13 are only cast, not kept, because those views have ids but no bound
   * expressions.
   */
  init {
    os[13] as ConstraintLayout?
    os[12] as NestedScrollView?
    appBar.setTag(null)
    subscribeButton.setTag(null)
    payButton.setTag(null)
    continueShoppingButton.setTag(null)
    suggestionsList.setTag(null)
    (os[0] as RelativeLayout).setTag(null)
    backButton = os[2] as ImageView
    backButton.setTag(null)
    viewFlipper = os[4] as ViewFlipper
    viewFlipper.setTag(null)
    itemsList = os[5] as RecyclerView
    itemsList.setTag(null)
    progressBar = os[9] as ContentLoadingProgressBar
    progressBar.setTag(null)
    setContainedBinding(emptyPlaceholder)
    swipeRefresh.setTag(null)
    // Storing this binding under R.id.dataBinding on the root lets the data binding library find
    // it again from the view.
    root.setTag(R.id.dataBinding, this)
    refreshListener = SwipeRefreshListener(this, 2)
    premiumListener = ClickListener(this, 3)
    checkoutListener = ClickListener(this, 4)
    backListener = ClickListener(this, 1)
    continueShoppingListener = ClickListener(this, 5)
    // Runs last, after all views and listeners exist, so the first executeBindings can apply
    // everything.
    invalidateAll()
  }

  /**
   * Passing the owner on lets the included placeholder's own LiveData observers follow the same
   * lifecycle.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    emptyPlaceholder.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Only variable id 62, the fragment, is accepted; bit 0x400 then forces every fragment-dependent
   * block to re-read. Any other id returns false to show the variable was not taken.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val handled: Boolean
    if (62 == variableId) {
      mFragment = variable as ShopCartFragment?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x400L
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
   * Pending work counts if this binding has dirty bits or the included placeholder has its own.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return if (emptyPlaceholder.hasPendingBindings()) {
      true
    } else false
  }

  /**
   * Replaces rather than ORs the flags with 0x800, the bit that the mask of each property block
   * contains, and that alone triggers the one-time listener and list setup.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2048
    }
    emptyPlaceholder.invalidateAll()
    requestRebind()
  }

  /**
   * localFieldId is the index each source was registered under in executeBindings: 0 top inset, 1
   * premium price, 2 isPurchasing, 3 isLoading, 4 total price, 5 current user, 6 cart products, 7
   * suggestions, 8 placeholder, 9 isLoading for checkout. Unknown ids return false and cause no
   * rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as androidx.lifecycle.c0_2<*>?
        return onChangeTopInset(fieldId)
      }
      1 -> {
        `object` as androidx.lifecycle.c0_2<*>?
        return onChangeSubscriptionPrice(fieldId)
      }
      2 -> {
        `object` as androidx.lifecycle.c0_2<*>?
        return onChangeCheckoutInProgress(fieldId)
      }
      3 -> {
        `object` as androidx.lifecycle.c0_2<*>?
        return onChangeLoading(fieldId)
      }
      4 -> {
        `object` as LiveData<*>?
        return onChangeTotalPrice(fieldId)
      }
      5 -> {
        `object` as LiveData<*>?
        return onChangeUser(fieldId)
      }
      6 -> {
        `object` as androidx.lifecycle.c0_2<*>?
        return onChangeItems(fieldId)
      }
      7 -> {
        `object` as androidx.lifecycle.c0_2<*>?
        return onChangeSuggestions(fieldId)
      }
      8 -> {
        `object` as EmptyCartBinding?
        return onChangeEmptyPlaceholder(fieldId)
      }
      9 -> {
        `object` as androidx.lifecycle.c0_2<*>?
        return onChangeCheckoutLoading(fieldId)
      }
    }
    return false
  }

  /**
   * Each onChange method reacts only to fieldId 0, a change of the whole observed object, by
   * setting that source's bit; returning true makes the library schedule a rebind, any other
   * fieldId is ignored.
   */
  private fun onChangeTopInset(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  fun onChangeUser(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  fun onChangeSuggestions(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
      }
      return true
    }
    return false
  }

  fun onChangeLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  fun onChangeCheckoutLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x200L
      }
      return true
    }
    return false
  }

  fun onChangeCheckoutInProgress(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  fun onChangeSubscriptionPrice(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  fun onChangeItems(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  fun onChangeTotalPrice(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  fun onChangeEmptyPlaceholder(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
      }
      return true
    }
    return false
  }

  /**
   * sourceView is the id given to the listener that fired; every branch does nothing while no
   * fragment has been set.
   */
  override fun onClick(sourceView: Int, view: View?) {
    when (sourceView) {
      1 -> {
        val fragment = mFragment
        // fragment != null
        if (fragment != null) {
          fragment.requireActivity().onBackPressed()
        }
      }
      5 -> {
        val fragment = mFragment
        // fragment != null
        if (fragment != null) {
          androidx.activity.t.e(R.id.action_cart_to_shop, NavHostFragment.findNavController(fragment))
        }
      }
      4 -> {
        val fragment = mFragment
        // fragment != null
        if (fragment != null) {
          fragment.cartViewModel.startCheckout()
        }
      }
      // Unregistered users get a chat bubble asking them to finish registration instead of
      // navigating to premium.
      3 -> {
        val fragment = mFragment
        // fragment != null
        if (fragment != null) {
          val source = SubscriptionSourceView.SHOP
          if (!CurrentUser.isRegistered()) {
            val host = fragment.mainActivity
            if (host != null) {
              host.showChatBubbleIfAllowed(fragment.getString(R.string.guest_user_finish_registration))
            }
          } else {
            // Turns off the fragment's back callback before leaving for the premium screen.
            fragment.backCallback.isEnabled = false
            val navController = NavHostFragment.findNavController(fragment)
            // The source is stored under "premiumPath" as Parcelable or Serializable depending on
            // which interface the enum class implements; if it implements neither, the bundle is
            // passed on without that entry.
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
              bundle.putParcelable("premiumPath", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
              bundle.putSerializable("premiumPath", source)
            }
            navController.m(R.id.action_global_goPremium, bundle, null, null)
          }
        }
      }
    }
  }

  /**
   * A swipe asks the view model to refresh the cart with true as argument, provided a fragment is
   * set.
   */
  override fun onRefresh() {
    val fragment = mFragment
    if (fragment != null) {
      fragment.cartViewModel.refreshCartState(true)
    }
  }

  /**
   * Bits are copied and cleared under the lock, so a change arriving during this pass sets fresh
   * bits and schedules another pass instead of being lost.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val fragment = mFragment
    var appBarInset = 0
    var subscribeText: String? = null
    var displayedChild = 0
    var viewModel: CartViewModel? = null
    var subscriptionPrice: LiveData<*>? = null
    var suggestions: List<*>? = null
    var hasItems = 0
    var loadingValue: Boolean? = null
    var items: List<*>? = null
    var itemsEmpty = false
    var subscriptionPriceValue: Float? = null
    var refreshing = false
    var loading = false
    var notLoading = false
    var loadingData: LiveData<*>? = null

    // 0xc01 is the top inset bit plus fragment and full invalidation bits; a null inset unboxes to
    // 0 padding.
    if ((dirtyFlags and 0xc01L) != 0L) {
      val topInsetData: LiveData<*>? = fragment?.topInset
      updateLiveDataRegistration(0, topInsetData)
      appBarInset = ViewDataBinding.safeUnbox(topInsetData?.value as Int?)
    }
    // Adapters are fetched only when the fragment changes or on full invalidation, never on data
    // changes.
    val suggestionsAdapter = if ((dirtyFlags and 0xc00L) != 0L && fragment != null) fragment.suggestionsAdapter else null
    val itemsAdapter = if ((dirtyFlags and 0xc00L) != 0L && fragment != null) fragment.itemsAdapter else null
    if ((dirtyFlags and 0xedeL) != 0L) {
      viewModel = fragment?.cartViewModel
      if ((dirtyFlags and 0xc02L) != 0L) {
        subscriptionPrice = viewModel?.expectedPremiumPrice
        updateLiveDataRegistration(1, subscriptionPrice)
        subscriptionPriceValue = subscriptionPrice?.value as Float?
        subscribeText = subscribeButton.resources.getString(R.string.shop_cart_subscribe, subscriptionPriceValue)
      }
      if ((dirtyFlags and 0xc08L) != 0L) {
        loadingData = viewModel?.isLoading
        updateLiveDataRegistration(3, loadingData)
        loadingValue = loadingData?.value as Boolean?
        refreshing = ViewDataBinding.safeUnbox(loadingValue)
      }
      // Example: three cart products give size 3, hasItems 1 and itemsEmpty false, so bits
      // 0x800000 and 0x100000 are added and the flipper shows child 1; a null or empty list gives
      // size 0 and child 0.
      if ((dirtyFlags and 0xc48L) != 0L) {
        val itemsData: LiveData<*>? = viewModel?.cartProducts
        updateLiveDataRegistration(6, itemsData)
        items = itemsData?.value as List<*>?
        val size = items?.size ?: 0
        if ((dirtyFlags and 0xc40L) != 0L) {
          hasItems = if (size > 0) 1 else 0
          dirtyFlags = dirtyFlags or if (hasItems != 0) 0x800000L else 0x400000L
        }
        itemsEmpty = size == 0
        if ((dirtyFlags and 0xc48L) != 0L) {
          dirtyFlags = dirtyFlags or if (itemsEmpty) 0x200000L else 0x100000L
        }
        displayedChild = hasItems
      }
      if ((dirtyFlags and 0xc80L) != 0L) {
        val suggestionsData: LiveData<*>? = viewModel?.suggestions
        updateLiveDataRegistration(7, suggestionsData)
        suggestions = suggestionsData?.value as List<*>?
      }
      // Sets 0x8000 when loading and 0x4000 when not; under mask 0xe04 it also adds 0x20000 when
      // not loading, which later gates checkoutEnabled.
      if ((dirtyFlags and 0xe14L) != 0L) {
        val checkoutLoadingData: LiveData<*>? = viewModel?.isLoading
        updateLiveDataRegistration(9, checkoutLoadingData)
        loading = ViewDataBinding.safeUnbox(checkoutLoadingData?.value as Boolean?)
        dirtyFlags = dirtyFlags or if (loading) 0x8000L else 0x4000L
        if ((dirtyFlags and 0xe04L) != 0L) {
          notLoading = !loading
          dirtyFlags = dirtyFlags or if (notLoading) 0x20000L else 0x10000L
        }
      }
    }

    var goldMember = false
    // Adds 0x80000 for gold members and 0x40000 otherwise; a null user counts as not gold.
    if ((dirtyFlags and 0xc32L) != 0L) {
      val userData: LiveData<*>? = CurrentUser.userLiveData
      updateLiveDataRegistration(5, userData)
      val user = userData?.value as User?
      goldMember = user?.isGoldMember ?: false
      dirtyFlags = dirtyFlags or if (goldMember) 0x80000L else 0x40000L
    }

    var totalPrice: LiveData<*>? = null
    var totalPriceValue: Float? = null
    var subscriptionCoversTotal = false
    var checkoutInProgress = false
    var checkoutEnabled = false
    // 0x264000 covers the derived bits for list empty, not gold, not loading and loading false,
    // set earlier in this pass.
    if ((dirtyFlags and 0x264000L) != 0L) {
      if (fragment != null) {
        viewModel = fragment.cartViewModel
      }
      // Only non-gold users compare prices, with nulls read as 0: a premium price of 49.0 against
      // a total of 30.0 gives true, hiding the subscribe button.
      if ((dirtyFlags and 0x40000L) != 0L) {
        if (viewModel != null) {
          subscriptionPrice = viewModel.expectedPremiumPrice
          totalPrice = viewModel.totalPrice
        }
        updateLiveDataRegistration(1, subscriptionPrice)
        updateLiveDataRegistration(4, totalPrice)
        if (subscriptionPrice != null) {
          subscriptionPriceValue = subscriptionPrice.value as Float?
        }
        totalPriceValue = totalPrice?.value as Float?
        subscriptionCoversTotal = (subscriptionPriceValue ?: 0.0f) >= (totalPriceValue ?: 0.0f)
      }
      // Checkout is enabled only when the not-loading bit 0x20000 is set and no purchase is
      // running.
      if ((dirtyFlags and 0x24000L) != 0L) {
        val inProgressData: LiveData<*>? = viewModel?.isPurchasing
        updateLiveDataRegistration(2, inProgressData)
        checkoutInProgress = ViewDataBinding.safeUnbox(inProgressData?.value as Boolean?)
        checkoutEnabled = if ((dirtyFlags and 0x20000L) != 0L) !checkoutInProgress else false
      }
      // For an empty list the refreshing state is re-read from isLoading, falling back to the
      // value read earlier.
      if ((dirtyFlags and 0x200000L) != 0L) {
        if (viewModel != null) {
          loadingData = viewModel.isLoading
        }
        updateLiveDataRegistration(3, loadingData)
        refreshing = ViewDataBinding.safeUnbox(if (loadingData != null) loadingData.value as Boolean? else loadingValue)
      }
    }

    // Loading counts as checkout in progress, adding 0x2000 while in progress and 0x1000
    // otherwise; without relevant bits it resets to false.
    if ((dirtyFlags and 0xe14L) != 0L) {
      if (loading) {
        checkoutInProgress = true
      }
      dirtyFlags = dirtyFlags or if (checkoutInProgress) 0x2000L else 0x1000L
    } else {
      checkoutInProgress = false
    }
    val notLoadingFlags = dirtyFlags and 0xe04L
    // Example: isLoading false and isPurchasing false keep checkoutEnabled true; either one true
    // turns it false.
    if (notLoadingFlags == 0L || !notLoading) {
      checkoutEnabled = false
    }
    val subscribeFlags = dirtyFlags and 0xc32L
    val hideSubscribe = if (subscribeFlags != 0L) goldMember || subscriptionCoversTotal else false
    val itemsFlags = dirtyFlags and 0xc48L
    // The flipper is hidden only when the cart is empty and a refresh is running, so the empty
    // placeholder does not show during a refresh.
    val hideFlipper = if (itemsFlags != 0L) (if (itemsEmpty) refreshing else false) else false
    var payText: String? = null
    // The formatted total is built only when checkout is not in progress, preferring the live
    // total over the value captured for the price comparison.
    if ((dirtyFlags and 0x1000L) != 0L) {
      if (viewModel != null) {
        totalPrice = viewModel.totalPrice
      }
      updateLiveDataRegistration(4, totalPrice)
      val total = if (totalPrice != null) totalPrice.value as Float? else totalPriceValue
      payText = payButton.resources.getString(R.string.shop_cart_pay, total)
    }
    val payTextFlags = dirtyFlags and 0xe14L
    // While checkout is in progress the pay button's text is emptied.
    if (payTextFlags != 0L) {
      if (checkoutInProgress) {
        payText = ""
      }
    } else {
      payText = null
    }

    if ((dirtyFlags and 0xc01L) != 0L) {
      ViewBindingAdapter.setPaddingTop(appBar, appBarInset.toFloat())
    }
    if (subscribeFlags != 0L) {
      BindingAdapters.setGone(subscribeButton, hideSubscribe)
    }
    // Runs only on full invalidation: wires listeners, dividers and list settings once; nested
    // scrolling is turned off only on API 21 and above.
    if ((dirtyFlags and 0x800L) != 0L) {
      subscribeButton.setOnClickListener(premiumListener)
      payButton.setOnClickListener(checkoutListener)
      continueShoppingButton.setOnClickListener(continueShoppingListener)
      val suggestionsView = suggestionsList
      BindingAdapters.setDivider(suggestionsView, ContextCompat.getDrawable(suggestionsView.context, R.drawable.bg_cart_items_divider))
      suggestionsList.setHasFixedSize(false)
      backButton.setOnClickListener(backListener)
      val itemsView = itemsList
      BindingAdapters.setDivider(itemsView, ContextCompat.getDrawable(itemsView.context, R.drawable.bg_cart_items_divider))
      itemsList.setHasFixedSize(false)
      BindingAdapters.setItemAnimator(itemsList, null)
      BindingAdapters.setOnRefreshListener(swipeRefresh, refreshListener)
      if (getBuildSdkInt() >= 21) {
        suggestionsList.isNestedScrollingEnabled = false
        itemsList.isNestedScrollingEnabled = false
      }
    }
    if ((dirtyFlags and 0xc02L) != 0L) {
      TextViewBindingAdapter.setText(subscribeButton, subscribeText)
    }
    if (notLoadingFlags != 0L) {
      payButton.isEnabled = checkoutEnabled
      // The progress bar is gone exactly when checkout is enabled, so it shows while loading or
      // purchasing.
      BindingAdapters.setGone(progressBar, checkoutEnabled)
    }
    if ((dirtyFlags and 0xc40L) != 0L) {
      // An empty cart hides the pay button; a cart with items hides continue shopping.
      BindingAdapters.setGone(payButton, itemsEmpty)
      BindingAdapters.setGone(continueShoppingButton, hasItems != 0)
      viewFlipper.displayedChild = displayedChild
      BindingAdapters.setItems(itemsList, items)
    }
    if (payTextFlags != 0L) {
      TextViewBindingAdapter.setText(payButton, payText)
    }
    if ((dirtyFlags and 0xc80L) != 0L) {
      BindingAdapters.setItems(suggestionsList, suggestions)
    }
    if ((dirtyFlags and 0xc00L) != 0L) {
      BindingAdapters.setListAdapter(suggestionsList, suggestionsAdapter, null)
      BindingAdapters.setAdapter(itemsList, itemsAdapter)
    }
    if (itemsFlags != 0L) {
      BindingAdapters.setGone(viewFlipper, hideFlipper)
    }
    if ((dirtyFlags and 0xc08L) != 0L) {
      BindingAdapters.setRefreshing(swipeRefresh, refreshing)
    }
    // The included placeholder is flushed in the same pass so both bindings show the same state.
    emptyPlaceholder.executePendingBindings()
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    private val sViewsWithIds: SparseIntArray

    /**
     * 14 matches the slot count passed to mapBindings; the placeholder layout is included inside
     * slot 4 and its binding occupies slot 11, while scroll_view and bottom_bar take slots 12 and
     * 13.
     */
    init {
      sIncludes = ViewDataBinding.IncludedLayouts(14)
      sIncludes.setIncludes(4, arrayOf("item_empty_cart_placeholder"), intArrayOf(11), intArrayOf(R.layout.item_empty_cart_placeholder))
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.scroll_view, 12)
      sViewsWithIds.put(R.id.bottom_bar, 13)
    }
  }
}
