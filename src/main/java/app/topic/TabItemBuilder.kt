/*
 * Builds ItemBinding objects for tab items laid out with the badge tab layout, using the same
 * chained-setter pattern as the feed builder. Settings accumulate on the builder, and build()
 * copies them into an anonymous binding. That binding accepts a TabItem when the handler approves
 * it, binds through bindingAction, and attaches click listeners by view id. setHandler cannot
 * replace the handler, so acceptance is decided by TabHandlerDefault unless the handler property
 * is assigned directly before build().
 */
package app.topic

import adapters.ItemBinding
import adapters.ItemBinding.BindingItemBuilder
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.TabItem

/**
 * Helper class for building [ItemBinding] instances for [TabItem] items
 */
class TabItemBuilder : BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
    var itemVariableId: Int = 0
    var positionVariableId: Int = 0
    var itemCountVariableId: Int = 0
    val layoutResId: Int = R.layout.tab_item_with_badge
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * The built binding keeps the value copied at build time; assigning this afterwards has no
     * effect on existing bindings.
     */
    var handler: (TabItem<out MutableLiveData<Int>?>) -> Boolean = TabHandlerDefault
    /**
     * Not captured by build(): a bound row uses whatever action the builder holds at bind time.
     */
    var bindingAction: (ViewDataBinding, TabItem<out MutableLiveData<Int>?>, Int, Int) -> Unit = TabNoOpBinding
    val extras = SparseArray<Any>()
    /**
     * Keyed by view id, with -1 meaning the row root; put replaces an existing listener for the
     * same id.
     */
    val clickListeners = SparseArray<(View, TabItem<out MutableLiveData<Int>?>) -> Unit>()

    override fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
        this.positionVariableId = positionVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun putExtra(id: Int, value: Any): BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
        extras.put(id, value)
        return this
    }

    // Always fails; tab items keep the default handler
    override fun setHandler(handler: (TabItem<out MutableLiveData<Int>?>) -> Boolean): BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
        throw NullPointerException()
    }

    override fun setOnItemClickListener(
        variableId: Int,
        func: (View, TabItem<out MutableLiveData<Int>?>) -> Unit
    ): BindingItemBuilder<TabItem<out MutableLiveData<Int>?>> {
        this.clickListeners.put(variableId, func)
        return this
    }

    override fun build(): ItemBinding<TabItem<out MutableLiveData<Int>?>> {
        return object : ItemBinding<TabItem<out MutableLiveData<Int>?>> {
            private val itemVariableId = this@TabItemBuilder.itemVariableId
            private val positionVariableId = this@TabItemBuilder.positionVariableId
            private val itemCountVariableId = this@TabItemBuilder.itemCountVariableId
            private val layoutResId = this@TabItemBuilder.layoutResId
            private val lifecycleOwner = this@TabItemBuilder.lifecycleOwner
            /**
             * Shallow copies, so extras and listeners added after build() belong only to later
             * builds.
             */
            private val extras = this@TabItemBuilder.extras.clone()
            private val handler = this@TabItemBuilder.handler
            private val clickListeners = this@TabItemBuilder.clickListeners.clone()
            private val diffCallback: DiffUtil.ItemCallback<*>? = null

            /**
             * Checks only the raw TabItem class; the type argument is erased, so the cast cannot
             * verify the MutableLiveData parameter.
             */
            override fun canHandle(item: Any?): Boolean =
                item is TabItem<*> && handler(item as TabItem<out MutableLiveData<Int>?>)

            override fun onBindViewBinding(
                p1: ViewDataBinding,
                p2: Any?,
                p3: Int,
                p4: Int
            ) {
                // Precondition: p2 is a TabItem, normally guaranteed by canHandle having accepted
                // it; otherwise the cast throws ClassCastException.
                bindingAction(p1, p2 as TabItem<out MutableLiveData<Int>?>, p3, p4)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // Iterates in ascending key order, so the root listener (-1) is attached before
                // positive child ids.
                for (i in 0 until clickListeners.size()) {
                    val id = clickListeners.keyAt(i)
                    val func = clickListeners.valueAt(i)
                    if (id == -1) {
                        // Each click passes the item captured at setup, cast to TabItem when the
                        // click happens.
                        view.setOnClickListener { func(it, item as TabItem<out MutableLiveData<Int>?>) }
                    } else {
                        // Each key other than -1 must name a view inside this row for findViewById
                        // to find it.
                        view.findViewById<View>(id).setOnClickListener { func(it, item as TabItem<out MutableLiveData<Int>?>) }
                    }
                }
            }

            override fun getItemVariableId(): Int {
                return itemVariableId
            }

            override fun getLayoutResId(): Int {
                return layoutResId
            }

            override fun getLifecycleOwner(): LifecycleOwner? {
                return lifecycleOwner
            }

            override fun getExtras(): SparseArray<Any> {
                return extras
            }

            /**
             * Always null: this binding offers no item-level diff callback.
             */
            override fun getDiffCallback(): DiffUtil.ItemCallback<*>? {
                return diffCallback
            }

            override fun getPositionVariableId(): Int {
                return positionVariableId
            }

            override fun getItemCountVariableId(): Int {
                return itemCountVariableId
            }
        }
    }
}
