/*
 * Configures and produces the ItemBinding for tab rows with a badge, whose items are TabItem
 * values holding an optional MutableLiveData<Int>. Setter calls fill private fields and return the
 * builder for chaining. build then snapshots those fields into a new ItemBinding, copying the
 * click-listener and extras arrays, so later builder changes do not reach a binding already built.
 * The layout is always tab_item_with_badge and no diff callback is supplied.
 */
package collectid.scan

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import itembinding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.TabItem

internal class TabItemBadgeBuilder : ItemBinding.Builder<TabItem<out MutableLiveData<Int>?>> {
    /**
     * Listeners are keyed by the view id they attach to. Registering the same id twice keeps only
     * the later listener.
     */
    private val clickListeners = SparseArray<(View, TabItem<out MutableLiveData<Int>?>) -> Unit>()
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Each variable id stays 0 until its setter runs.
     */
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId: Int = R.layout.tab_item_with_badge
    /**
     * Extras are keyed by id and handed to each built binding as a copy.
     */
    private val extras: SparseArray<Any?> = SparseArray()
    private var handlerFilter: (TabItem<out MutableLiveData<Int>?>) -> Boolean = NoOpHandlerFilter
    /**
     * This field is private and never reassigned in this class, so every built binding calls this
     * default when binding rows.
     */
    private var bindingCallback: (viewBinding: ViewDataBinding, item: TabItem<out MutableLiveData<Int>?>, position: Int, count: Int) -> Unit = NoOpBindingHandler

    /** The rows' lifecycle owner and item variable, under the names the collect-ID screen sets them by. */
    var mLifecycleOwner: LifecycleOwner?
        get() = lifecycleOwner
        set(value) {
            lifecycleOwner = value
        }

    /**
     * Writes the same field as setItemVariableId, so whichever of the two runs last before build
     * decides the value.
     */
    var mItemVariableId: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }

    /**
     * Like every setter here, this returns the builder itself through apply, so calls can be
     * chained before build.
     */
    override fun putExtra(extraId: Int, extra: Any?) =
            apply { extras.put(extraId, extra) }

    override fun setItemCountVariableId(itemCountVariableId: Int) =
            apply { this.itemCountVariableId = itemCountVariableId }

    override fun setItemVariableId(itemVariableId: Int) =
            apply { this.itemVariableId = itemVariableId }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) =
            apply { this.lifecycleOwner = lifecycleOwner }

    override fun setOnItemClickListener(clickableResId: Int, clickListener: (itemView: View, item: TabItem<out MutableLiveData<Int>?>) -> Unit) =
            apply { clickListeners.put(clickableResId, clickListener) }

    override fun setPositionVariableId(positionVariableId: Int) =
            apply { this.positionVariableId = positionVariableId }

    override fun setHandler(handler: (TabItem<out MutableLiveData<Int>?>) -> Boolean) =
            throw NullPointerException()

    override fun build() = object : ItemBinding<TabItem<out MutableLiveData<Int>?>> {
        // Cloned at build time, so listeners registered on the builder afterwards are not attached
        // by this binding.
        private val clickListeners = this@TabItemBadgeBuilder.clickListeners.clone()
        override val itemVariableId = this@TabItemBadgeBuilder.itemVariableId
        override val positionVariableId = this@TabItemBadgeBuilder.positionVariableId
        override val itemCountVariableId = this@TabItemBadgeBuilder.itemCountVariableId
        override val layoutResId = this@TabItemBadgeBuilder.layoutResId
        override val diffCallback: DiffUtil.ItemCallback<*>? = null
        // Captured as it stands at build time, so it is null if no owner was set.
        override val lifecycleOwner: LifecycleOwner? = this@TabItemBadgeBuilder.lifecycleOwner
        override val extras = this@TabItemBadgeBuilder.extras.clone()
        private val handlerFilter = this@TabItemBadgeBuilder.handlerFilter

        // Non-TabItem items are rejected before the filter runs, so the unchecked cast only ever
        // sees TabItem values.
        override fun canHandle(item: Any?) =
                item is TabItem<*> && handlerFilter.invoke(item as TabItem<out MutableLiveData<Int>?>)

        // Unlike the other fields, bindingCallback is read from the builder on every bind rather
        // than captured at build.
        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) =
                bindingCallback.invoke(binding, item as TabItem<MutableLiveData<Int>?>, position, count)

        // Attaches one listener per stored view id. Each listener receives the clicked view and
        // the binding argument, cast to TabItem.
        override fun setupClickListeners(itemView: View, binding: Any?) =
                clickListeners.forEach { viewId, clickListener ->
                    // An id of -1 targets the item view itself
                    itemView.run {
                        // Any id other than -1 is looked up inside the item view with
                        // findViewById.
                        if (viewId == -1) this
                        else findViewById<View>(viewId)
                    }.setOnClickListener { clickListener.invoke(it, binding as TabItem<out MutableLiveData<Int>?>) }
                }
    }
}
