/*
 * Binds one selectable players-order row inside a SquadFragment. The row shows its order's icon
 * and title, and it marks itself selected when the view model's current order equals that order.
 * The fragment arrives through variable 62 and the order through variable 231, and the
 * current-order LiveData is observed as local field 0. A tap passes the order to the view model,
 * notifies the fragment, and tracks a selection event and a screen event.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.AnalyticsEvent
import app.events.OrderScreenEvent
import app.events.OrderSelectedEvent
import app.feed2.SquadViewModel
import app.listeners.ClickListener
import app.tracking.AnalyticsContext
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.ui.fragment.SquadFragment
import se.velrivik.pitch.utils.BindingAdapters
import views.ScreenView

class SquadOrderItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : IncludedItemBinding(
    bindingComponent,
    root,
    1,
    bindings[3] as AppCompatImageView,
    bindings[1] as AppCompatImageView,
    bindings[2] as TextView
), ClickListener.Listener {

  /**
   * Four slots cover indexes 0 to 3 used above, and no id table is passed.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
  )

  // dirty bits: 0x1 current order, 0x2 fragment, 0x4 order, 0x8 everything
  @JvmField
  var dirtyFlags: Long = -1L

  @JvmField
  val rootLayout: ConstraintLayout

  // listeners
  @JvmField
  val rootClickListener: ClickListener

  init {
    this.primaryView.setTag(null)
    this.secondaryView.setTag(null)
    (this.tertiaryView as View).setTag(null)
    this.rootLayout = bindings[0] as ConstraintLayout
    this.rootLayout.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // listeners
    this.rootClickListener = ClickListener(this, 1)
    // invalidateAll comes last, so the first pass attaches the click listener created just above.
    invalidateAll()
  }

  // binding methods
  override fun invalidateAll() {
    // 8 alone is enough because every mask in executeBindings (0xf, 0xc, 8) includes it.
    synchronized(this) {
      dirtyFlags = 8L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Only local field 0, the current-order LiveData, is registered. A change to it raises bit 1,
   * which refreshes just the selection views.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var changed = false
    if (localFieldId != 0) {
      return false
    }
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = 1L or dirtyFlags
        changed = true
      }
    }
    return changed
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Variable id 62 stores the fragment and 231 goes to setOrder; any other id returns false.
    if (62 == variableId) {
      this.data = variable as SquadFragment?
      synchronized(this) {
        this.dirtyFlags = 2L or this.dirtyFlags
      }
      notifyPropertyChanged(62)
      requestRebind()
    } else {
      if (231 != variableId) {
        return false
      }
      this.setOrder(variable as PlayersOrder?)
    }
    return true
  }

  fun setOrder(order: PlayersOrder?) {
    this.quaternaryView = order
    synchronized(this) {
      this.dirtyFlags = dirtyFlags or 4L
    }
    notifyPropertyChanged(231)
    requestRebind()
  }

  override fun onClick(sourceId: Int, view: View?) {
    val fragment = data as SquadFragment?
    val order = quaternaryView as PlayersOrder?
    if (fragment != null) {
      val viewModel: SquadViewModel = fragment.viewModel
      val orderSubject = viewModel.order
      // orderChanged is true when the value returned by H() on the order subject differs from this
      // row's order. The comparison is made before d(order) is called.
      viewModel.orderChanged = orderSubject.H() != order
      orderSubject.d(order!!)
      fragment.onOrderChanged()
      val selectedEvent: AnalyticsEvent = OrderSelectedEvent(order!!.name)
      // Each event reads androidx.activity.u_2.f and throws UninitializedPropertyAccessException
      // when it is null, after the order has already been passed on and the fragment notified.
      val selectedContext: AnalyticsContext = androidx.activity.u_2.f
          ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
      selectedEvent.track(selectedContext)
      val screenEvent: AnalyticsEvent = OrderScreenEvent(ScreenView.PlayersView.screenName, order.name)
      val screenContext: AnalyticsContext = androidx.activity.u_2.f
          ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
      screenEvent.track(screenContext)
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val fragment = data as SquadFragment?
    val order = quaternaryView as PlayersOrder?
    val orderFlags = 0xfL and dirtyFlags
    var hideSelection = false
    val isSelected: Boolean
    val icon: Drawable?
    val title: CharSequence?
    if (orderFlags != 0L) {
      val viewModel: SquadViewModel? = if (fragment != null) fragment.viewModel else null
      val currentOrderData = if (viewModel != null) viewModel.currentOrder else null
      updateLiveDataRegistration(0, currentOrderData)
      val currentOrder: PlayersOrder? = if (currentOrderData != null) currentOrderData.value else null
      // Example: a current order equal to this row's order gives isSelected true and hideSelection
      // false, so primaryView stays visible; any other value hides it. Two nulls also count as
      // equal.
      isSelected = currentOrder == order
      if (currentOrder != order) {
        hideSelection = true
      }
      // Icon and title are resolved with the root view's context, and only when the order is
      // non-null and the order bit or full invalidation is set.
      if (dirtyFlags and 0xcL != 0L && order != null) {
        icon = order.getIcon(root.context)
        title = order.getTitle(root.context)
      } else {
        icon = null
        title = null
      }
    } else {
      isSelected = false
      icon = null
      title = null
    }
    if (orderFlags != 0L) {
      BindingAdapters.setGone(this.primaryView, hideSelection)
      BindingAdapters.setHighlighted(this.tertiaryView as View, isSelected, null, null)
    }
    if (dirtyFlags and 0xcL != 0L) {
      BindingAdapters.setDrawable(this.secondaryView as ImageView, icon)
      TextViewBindingAdapter.setText(this.tertiaryView as TextView, title)
    }
    // The click listener is attached only on full invalidation.
    if (dirtyFlags and 8L != 0L) {
      this.rootLayout.setOnClickListener(this.rootClickListener)
    }
  }
}
