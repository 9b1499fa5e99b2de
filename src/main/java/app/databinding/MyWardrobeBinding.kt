/*
 * Binds the wardrobe screen's views to a MyWardrobeFragment and its view model: the progress bar,
 * the order date, order number and product texts, the item list and the toolbar. Each observed
 * source that changes sets its own bit in dirtyFlags. executeBindings later takes and clears those
 * bits under the lock and recomputes only the values whose bits are set. The bits are 0x1 for
 * loading, 0x2 for itemCount, 0x4 for wardrobeItems, 0x8 for wardrobeItemsStream, 0x10 for the
 * fragment variable and 0x20 for a full refresh. Clicks and menu selections come back through the
 * three listener interfaces and are passed on to the fragment.
 */
package app.databinding

import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding
import app.listeners.ClickListener
import app.listeners.MenuItemListener
import app.listeners.WardrobeItemListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.ui.fragment.shop.HelpBottomSheetDialog
import se.velrivik.pitch.ui.fragment.shop.MyWardrobeFragment
import se.velrivik.pitch.utils.CountState
import se.velrivik.pitch.utils.bind
import se.velrivik.pitch.utils.setContentState
import se.velrivik.pitch.utils.setInitialItemBinding
import se.velrivik.pitch.utils.setItemClickListener
import se.velrivik.pitch.utils.setNavigationClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * The views arrive as an array indexed by position in the layout; the base class takes six of
 * them, and slots 0 and 3 are handled in init.
 */
class MyWardrobeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MyWardrobeBaseBinding(
        bindingComponent, view,
        bindings[7] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[6] as AppCompatTextView,
        bindings[4] as AppCompatTextView,
        bindings[2] as RecyclerView,
        bindings[1] as Toolbar
    ),
    MenuItemListener.MenuItemTarget,
    WardrobeItemListener.WardrobeHost,
    ClickListener.ClickHandler {

    /**
     * Collects the layout's 8 bound views from view into one array; the private constructor casts
     * each slot, so the layout must supply these view types at these indices or construction
     * throws.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null))

    /**
     * Holds -1 (every bit set) only until init calls invalidateAll, which replaces it with 0x20.
     */
    var dirtyFlags: Long = -1L
    /**
     * Slot 3 of the bindings array, kept here because the base constructor does not receive it.
     */
    val progressBar: ContentLoadingProgressBar

    val toolbarClickHandler: MenuItemListener
    val likeClickHandler: WardrobeItemListener
    /**
     * The two ClickListeners carry source ids 2 and 4, which onClick uses to tell a toolbar
     * navigation click from an empty-view click.
     */
    val menuClickHandler: ClickListener
    val emptyClickHandler: ClickListener

    /**
     * Accepts only variable id 62, the fragment. Bit 0x10 makes the next executeBindings re-read
     * every value derived from it. Any other id returns false, so the caller knows that id was not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // id of the "fragment" binding variable
            62 -> {
                this.fragment = variable as MyWardrobeFragment?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                notifyPropertyChanged(62)
                requestRebind()
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the registration slot used in executeBindings: 0 loading, 1 itemCount, 2
     * wardrobeItems, 3 wardrobeItemsStream. A change is recorded only for fieldId 0; any other
     * fieldId leaves the flags unchanged and returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                onChangeOrderFlag(fieldId)
            }
            2 -> {
                onChangeLoadingFlag(fieldId)
            }
            3 -> {
                onChangeFragmentItemBinding(fieldId)
            }
            else -> false
        }
    }

    /**
     * Called for slot 1, the itemCount registration, and sets bit 0x2.
     */
    fun onChangeOrderFlag(orderFlag: Int): Boolean {
        when (orderFlag) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Called for slot 2, the wardrobeItems registration, and sets bit 0x4.
     */
    fun onChangeLoadingFlag(loadingFlag: Int): Boolean {
        when (loadingFlag) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Called for slot 3, the wardrobeItemsStream registration, and sets bit 0x8.
     */
    fun onChangeFragmentItemBinding(fragmentItemBindingFlag: Int): Boolean {
        when (fragmentItemBindingFlag) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    // callback impls
    override fun onClick(sourceId: Int, view: View?) {
        // Does nothing while no fragment is set; requireActivity throws if the fragment is not
        // attached to an activity.
        fun navigateBack() {
            fragment?.let {
                it.requireActivity().onBackPressed()
            }
        }
        fun showHelp() {
            fragment?.let {
                // Shows no dialog when the fragment has no context.
                it.context?.let { context -> HelpBottomSheetDialog(context).show() }
            }
        }
        // Source id 2 comes from the toolbar navigation listener and 4 from the empty view; any
        // other id is ignored.
        when (sourceId) {
            2 -> navigateBack()
            4 -> showHelp()
        }
    }

    /**
     * Menu selections are dropped while no fragment is set.
     */
    override fun onMenuItem(item: MenuItem) {
        fragment?.onOptionsItemSelected(item)
    }

    override fun executeBindings() {
        // Reads and clears the bits in one locked step. A change that arrives while the rest of
        // this method runs sets fresh bits and causes another pass, so it is not lost.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val fragment: MyWardrobeFragment? = this.fragment
        var loadingHidden = false
        var itemCount = 0
        var items: CountState<WardrobeItem>? = null
        var productName: String? = null
        var orderNumberText: String? = null
        var orderDateText: String? = null
        var itemBinding: ItemBinding<*>? = null
        // Every mask below contains both 0x10 and 0x20, so a new fragment or a full refresh
        // recomputes everything. For example, flags = 0x4 (items only) matches 0x3f, 0x3d and 0x34
        // but not 0x32, 0x31 or 0x38, so only the items are re-read and only setContentState runs.
        if (flags and 0x3fL != 0L) {
            if (flags and 0x32L != 0L) {
                val itemCountData = fragment?.itemCount
                // Re-points slot 1 at the current itemCount source, so its later changes reach
                // onFieldChange.
                updateLiveDataRegistration(1, itemCountData)
                // A missing value unboxes to 0.
                itemCount = safeUnbox(itemCountData?.value)
            }
            if (flags and 0x3dL != 0L) {
                val wardrobeViewModel = fragment?.wardrobeViewModel
                if (flags and 0x31L != 0L) {
                    val loading = wardrobeViewModel?.loading
                    updateLiveDataRegistration(0, loading)
                    // A null loading value unboxes to false, so loadingHidden becomes true and the
                    // bar is hidden.
                    loadingHidden = safeUnbox(!safeUnbox(loading?.value))
                }
                if (flags and 0x34L != 0L) {
                    items = wardrobeViewModel?.wardrobeItems
                    updateRegistration(2, items)
                }
                if (flags and 0x38L != 0L) {
                    val wardrobeItemsStream = wardrobeViewModel?.wardrobeItemsStream
                    updateLiveDataRegistration(3, wardrobeItemsStream)
                    val item = wardrobeItemsStream?.value
                    val orderDate = item?.orderDate
                    productName = item?.productName
                    val orderNo = item?.orderNo
                    if (fragment != null) {
                        // A null date gives an empty string. A date that is today gives the
                        // bought-today text, and a date that lands on today once a day is added
                        // gives the bought-yesterday text. Any other date is formatted into the
                        // date string. With no fragment, orderDateText stays null.
                        orderDateText = if (orderDate == null) {
                            ""
                        } else if (DateUtils.isToday(orderDate.time)) {
                            fragment.getString(R.string.wardrobe_product_bought_today)
                        } else if (DateUtils.isToday(orderDate.time + DateUtils.DAY_IN_MILLIS)) {
                            fragment.getString(R.string.wardrobe_product_bought_yesterday)
                        } else {
                            fragment.getString(R.string.wardrobe_product_bought_date, orderDate)
                        }
                    }
                    orderNumberText = orderNumberView.resources.getString(R.string.shop_payment_success_order_no, orderNo)
                }
            }
            if (flags and 0x30L != 0L && fragment != null) {
                itemBinding = fragment.itemBinding
            }
        }
        // Only a full refresh attaches the listeners, so ordinary data changes do not replace
        // them.
        if (flags and 0x20L != 0L) {
            emptyView.setOnClickListener(emptyClickHandler)
            itemsView.setItemClickListener(0.9, likeClickHandler)
            toolbar.setOnMenuItemClickListener { item ->
                toolbarClickHandler.onMenuItemClick(item)
                // Every toolbar menu click is reported as handled after it is forwarded.
                true
            }
            toolbar.setNavigationClickListener(menuClickHandler)
        }
        if (flags and 0x31L != 0L) {
            progressBar.bind(loadingHidden)
        }
        if (flags and 0x38L != 0L) {
            TextViewBindingAdapter.setText(orderDateView, orderDateText)
            TextViewBindingAdapter.setText(orderNumberView, orderNumberText)
            TextViewBindingAdapter.setText(productNameView, productName)
        }
        if (flags and 0x30L != 0L) {
            this.itemsView.setInitialItemBinding(itemBinding)
        }
        if (flags and 0x34L != 0L) {
            this.itemsView.setContentState(items)
        }
        if (flags and 0x32L != 0L) {
            ViewBindingAdapter.setPaddingTop(toolbar, itemCount.toFloat())
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 before init runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of adding to them, because 0x20 alone already matches
            // every mask in executeBindings.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Clears the tags of the bound views and stores this binding on the root view under
     * R.id.dataBinding. The listener wrappers are created before invalidateAll, so the first
     * executeBindings pass can attach them.
     */
    init {
        emptyView.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        progressBar = bindings[3] as ContentLoadingProgressBar
        progressBar.setTag(null)
        orderDateView.setTag(null)
        orderNumberView.setTag(null)
        productNameView.setTag(null)
        itemsView.setTag(null)
        toolbar.setTag(null)
        view.setTag(R.id.dataBinding, this)
        toolbarClickHandler = MenuItemListener(this)
        likeClickHandler = WardrobeItemListener(this)
        menuClickHandler = ClickListener(this, 2)
        emptyClickHandler = ClickListener(this, 4)
        invalidateAll()
    }
}
