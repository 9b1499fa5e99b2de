/*
 * Binds the discuss screen to a PagedDiscussFragment. It reads the fragment's show_toolbar
 * argument, its top inset LiveData and its DiscussViewModel's loading and state LiveData, and it
 * reads CurrentUser's user LiveData, which decides whether the premium button is shown. Each
 * LiveData is registered under a local field id (0 loading, 1 top inset, 2 user, 3 view state);
 * onFieldChange turns a change into its dirty bit, and executeBindings recomputes only the values
 * whose masks match. An included ViewStateBinding receives the state and shares this binding's
 * lifecycle owner, invalidation and pending-work checks.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.feed2.DiscussViewModel
import app.listeners.ClickListener
import app.listeners.SwipeRefreshListener
import app.navigation.OpenPremiumDirections
import app.state.ViewState
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.custom.PullToRefresh
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.NestedCoordinatorLayout
import se.velrivik.pitch.utils.navigateTo
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * bindings[9] and bindings[10] are the view_pager and newTopic views registered in sViewsWithIds.
 */
class DiscussFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DiscussFragmentBindingBase(
    bindingComponent,
    root,
    bindings[3] as MaterialButton,
    bindings[10] as FloatingActionButton,
    bindings[9] as ViewPager
), ClickListener.Listener, SwipeRefreshListener.Listener {

  /**
   * Eleven slots cover indexes 0 to 10; includes tells mapBindings to place the view_state
   * include's binding in slot 6.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds)
  )

  // dirty bits: 0x1 loading, 0x2 top inset, 0x4 current user, 0x8 view state,
  // 0x10 fragment, 0x20 everything, 0x40/0x80 toolbar hidden/shown
  @JvmField
  var dirtyFlags: Long = -1L

  @JvmField
  val badgeContainer: LinearLayout
  @JvmField
  val appBarLayout: AppBarLayout
  @JvmField
  val titleText: TextView
  @JvmField
  val viewState: ViewStateBinding
  @JvmField
  val swipeRefresh: PullToRefresh

  // listeners
  @JvmField
  val premiumClickListener: ClickListener
  @JvmField
  val refreshListener: SwipeRefreshListener

  init {
    this.premiumButton.setTag(null)
    this.badgeContainer = bindings[0] as LinearLayout
    this.badgeContainer.setTag(null)
    this.appBarLayout = bindings[1] as AppBarLayout
    this.appBarLayout.setTag(null)
    this.titleText = bindings[2] as TextView
    this.titleText.setTag(null)
    (bindings[4] as NestedCoordinatorLayout).setTag(null)
    this.viewState = bindings[6] as ViewStateBinding
    // setContainedBinding links the included ViewStateBinding to this binding as its parent.
    setContainedBinding(this.viewState)
    this.swipeRefresh = bindings[5] as PullToRefresh
    this.swipeRefresh.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // listeners
    premiumClickListener = ClickListener(this, 1)
    // Source id 1 is the premium button and id 2 is pull to refresh; onClick does not look at
    // sourceId.
    refreshListener = SwipeRefreshListener(this, 2)
    invalidateAll()
  }

  /**
   * The included binding gets the same owner, so its own LiveData observations follow this
   * screen's lifecycle.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    viewState.setLifecycleOwner(lifecycleOwner)
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val handled: Boolean
    // Only variable id 62, the fragment, is accepted. It raises bit 0x10, which feeds the toolbar,
    // view model and padding masks.
    if (62 == variableId) {
      this.fragment = variable as PagedDiscussFragment?
      synchronized(this) {
        this.dirtyFlags = this.dirtyFlags or 0x10L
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
   * Each onChange helper marks the binding dirty only for fieldId 0; any other id returns false.
   */
  fun onChangeCurrentUser(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags = this.dirtyFlags or 4L
        return true
      }
    }
    return false
  }

  fun onChangeTopInset(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags = this.dirtyFlags or 2L
        return true
      }
    }
    return false
  }

  fun onChangeViewState(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags = this.dirtyFlags or 8L
        return true
      }
    }
    return false
  }

  /**
   * Does nothing until the fragment variable is set. Unregistered users only get a snackbar asking
   * them to finish registration, while registered users navigate to the premium screen with FORUM
   * as the source view.
   */
  override fun onClick(sourceId: Int, view: View?) {
    val fragment = this.fragment
    if (fragment != null) {
      if (!CurrentUser.isRegistered()) {
        val activity = fragment.mainActivity()
        if (activity != null) {
          activity.showSnackbar(fragment.getString(R.string.guest_user_finish_registration))
        }
      } else {
        val navController = fragment.findNavController()
        val premiumPath = SubscriptionSourceView.FORUM
        navController.navigateTo(OpenPremiumDirections(premiumPath))
      }
    }
  }

  /**
   * After refresh, a change in the view model's loading LiveData comes back through field 0 and
   * bit 1 to update the refreshing indicator.
   */
  override fun onRefresh() {
    val fragment = this.fragment
    if (fragment != null) {
      val viewModel: DiscussViewModel? = fragment.discussModelLazy.value
      if (viewModel != null) {
        viewModel.refresh()
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val fragment = this.fragment
    var topInset: Int? = null
    var showToolbar: Boolean
    var hideAppBar: Boolean
    var isLoading: Boolean
    var state: ViewState?
    if (dirtyFlags and 0x3bL != 0L) {
      // Toolbar visibility depends on the fragment, the top inset or full invalidation (0x32).
      val fragmentFlags = dirtyFlags and 0x32L
      if (fragmentFlags != 0L) {
        if (fragment != null) {
          val arguments = fragment.arguments
          // Null arguments default to showing the toolbar, and a null fragment means no toolbar.
          // Example: arguments without the show_toolbar key give false from Bundle.getBoolean, so
          // the app bar is hidden.
          showToolbar = if (arguments != null) {
            arguments.getBoolean("show_toolbar")
          } else {
            true
          }
        } else {
          showToolbar = false
        }
        if (fragmentFlags != 0L) {
          // Bit 0x80 is derived rather than an input: it lets the inset block below run only while
          // the toolbar is shown.
          dirtyFlags = if (showToolbar) {
            dirtyFlags or 0x80L
          } else {
            dirtyFlags or 0x40L
          }
        }
        // Recomputed only for fragment or full changes (0x30). An inset-only pass leaves it false,
        // and setGone below is gated by the same 0x30 mask.
        hideAppBar = if (dirtyFlags and 0x30L != 0L) !showToolbar else false
      } else {
        hideAppBar = false
        showToolbar = false
      }
      if (dirtyFlags and 0x39L != 0L) {
        val viewModel: DiscussViewModel? = if (fragment != null) fragment.discussModelLazy.value else null
        if (dirtyFlags and 0x31L != 0L) {
          val loading = if (viewModel != null) viewModel.isLoading else null
          // updateLiveDataRegistration replaces whatever LiveData field 0 observed before, so
          // switching view models stops observing the old loading data; safeUnbox turns null into
          // false.
          updateLiveDataRegistration(0, loading)
          isLoading = ViewDataBinding.safeUnbox(if (loading != null) loading.value else null)
        } else {
          isLoading = false
        }
        if (dirtyFlags and 0x38L != 0L) {
          val stateData = if (viewModel != null) viewModel.state else null
          updateLiveDataRegistration(3, stateData)
          state = if (stateData != null) stateData.value else null
        } else {
          state = null
        }
      } else {
        isLoading = false
        state = null
      }
    } else {
      hideAppBar = false
      showToolbar = false
      isLoading = false
      state = null
    }
    // 0x24 is the user bit or full invalidation. The user LiveData comes from CurrentUser rather
    // than from the fragment, so it is read even while the fragment is null.
    val userFlags = dirtyFlags and 0x24L
    val canAccessPremiumContent: Boolean
    if (userFlags != 0L) {
      val userData = CurrentUser.user
      updateLiveDataRegistration(2, userData)
      val user: User? = if (userData != null) userData.value else null
      canAccessPremiumContent = if (user != null) user.canAccessPremiumContent else false
    } else {
      canAccessPremiumContent = false
    }
    // The inset LiveData is registered and read only when bit 0x80 is set, that is while the
    // toolbar is shown; otherwise topInset stays null.
    if (dirtyFlags and 0x80L != 0L) {
      val insetData = if (fragment != null) fragment.topInset else null
      updateLiveDataRegistration(1, insetData)
      if (insetData != null) {
        topInset = insetData.value
      }
    }
    val paddingFlags = dirtyFlags and 0x32L
    // Padding is the top inset while the toolbar is shown and 0 otherwise, and safeUnbox turns a
    // null inset into 0. Example: inset 48 with show_toolbar true gives 48, while show_toolbar
    // false gives 0.
    val padding = if (paddingFlags != 0L) ViewDataBinding.safeUnbox(if (showToolbar) topInset else 0) else 0
    // The premium click listener and refresh listener are attached only on full invalidation.
    if (dirtyFlags and 0x20L != 0L) {
      this.premiumButton.setOnClickListener(this.premiumClickListener)
      BindingAdapters.setOnRefresh(this.swipeRefresh, this.refreshListener)
    }
    if (userFlags != 0L) {
      // Users who can access premium content get the premium button hidden.
      BindingAdapters.setHidden(this.premiumButton, canAccessPremiumContent, false)
    }
    if (paddingFlags != 0L) {
      ViewBindingAdapter.setPadding(this.badgeContainer, padding.toFloat())
    }
    if (dirtyFlags and 0x30L != 0L) {
      BindingAdapters.setGone(this.appBarLayout, hideAppBar)
    }
    if (dirtyFlags and 0x38L != 0L) {
      this.viewState.setState(state)
    }
    if (dirtyFlags and 0x31L != 0L) {
      BindingAdapters.setRefreshing(this.swipeRefresh, isLoading)
    }
    // Runs the included binding's pending work in the same pass, after setState has handed it the
    // new state.
    ViewDataBinding.executeBindingsOn(this.viewState)
  }

  /**
   * Pending work in the included ViewStateBinding also counts, so a rebind is not skipped while
   * only the child is dirty.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (viewState.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Resets to 0x20 alone, which is enough because the masks above include it, and invalidates the
   * included binding as well.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 32L
    }
    viewState.invalidateAll()
    requestRebind()
  }

  /**
   * A true result tells the binding framework that a rebind is needed; unknown local field ids
   * return false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var changed = false
    when (localFieldId) {
      0 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
            changed = true
          }
        }
        return changed
      }
      1 -> return onChangeTopInset(fieldId)
      2 -> return onChangeCurrentUser(fieldId)
      3 -> return onChangeViewState(fieldId)
    }
    return false
  }

  companion object {

    private val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)

    @JvmField
    val sViewsWithIds: SparseIntArray

    /**
     * Index 4, the coordinator layout, holds the view_state include, whose binding goes into slot
     * 6. Slots 7 and 8 are mapped by id but are not kept as fields here.
     */
    init {
      includes.setIncludes(4, arrayOf("view_state"), intArrayOf(6), intArrayOf(R.layout.view_state))
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(io.intercom.android.R.id.toolbar, 7)
      sViewsWithIds.put(io.intercom.android.R.id.app_bar_layout, 8)
      sViewsWithIds.put(R.id.view_pager, 9)
      sViewsWithIds.put(R.id.newTopic, 10)
    }
  }
}
