/*
 * Builds ItemBinding instances that bind TableEntry items to the item_table_entry layout. The
 * setters record variable ids, a lifecycle owner, extras and per-view click listeners on the
 * builder, and each returns the builder for chaining. build then snapshots those values into an
 * anonymous ItemBinding, so later setter calls do not change bindings already built. The built
 * binding decides which items it accepts, forwards binding to a four-argument callback and
 * attaches the click listeners to item views.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import adapters.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.TableEntry

class TableEntryAdapterBuilder : ItemBinding.BindingItemBuilder<TableEntry> {

    /**
     * Variable ids stay 0 until their setters run, and build copies whatever value is current.
     */
    var itemVariableId: Int = 0
    var positionVariableId: Int = 0
    var itemCountVariableId: Int = 0
    /**
     * Fixed layout, and no setter changes it.
     */
    private val layoutResId: Int = R.layout.item_table_entry
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Extras and click listeners are keyed by int id, and putting the same id again replaces the
     * earlier value.
     */
    private val extras = SparseArray<Any?>()
    private var handler: Function1<TableEntry, Boolean> = DefaultTableEntryHandler
    private val clickListeners = SparseArray<Function2<View, TableEntry, Unit>>()
    private var bindingCallback: Function4<ViewDataBinding, TableEntry, Int, Int, Unit> =
        DefaultTableEntryBinder

    override fun setHandler(handler: (TableEntry) -> Boolean): ItemBinding.BindingItemBuilder<TableEntry> {
        throw NullPointerException()
    }

    override fun putExtra(variableId: Int, value: Any?): ItemBinding.BindingItemBuilder<TableEntry> {
        extras.put(variableId, value)
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<TableEntry> {
        itemCountVariableId = variableId
        return this
    }

    override fun setItemVariableId(variableId: Int): ItemBinding.BindingItemBuilder<TableEntry> {
        itemVariableId = variableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): ItemBinding.BindingItemBuilder<TableEntry> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    /**
     * An id of -1 attaches the callback to the item's root view instead of to a child found by id.
     */
    override fun setOnItemClickListener(id: Int, callback: Function2<View, TableEntry, Unit>): ItemBinding.BindingItemBuilder<TableEntry> {
        clickListeners.put(id, callback)
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<TableEntry> {
        positionVariableId = variableId
        return this
    }

    override fun build(): ItemBinding<TableEntry> {
        return object : ItemBinding<TableEntry> {
            private val positionVariableId: Int = this@TableEntryAdapterBuilder.positionVariableId
            private val itemCountVariableId: Int = this@TableEntryAdapterBuilder.itemCountVariableId
            private val itemVariableId: Int = this@TableEntryAdapterBuilder.itemVariableId
            /**
             * SparseArray.clone gives the binding its own arrays, so later putExtra or
             * setOnItemClickListener calls on the builder do not reach it.
             */
            private val clickListeners = this@TableEntryAdapterBuilder.clickListeners.clone()
            private val handler = this@TableEntryAdapterBuilder.handler
            private val layoutResId: Int = this@TableEntryAdapterBuilder.layoutResId
            private val lifecycleOwner = this@TableEntryAdapterBuilder.lifecycleOwner
            private val extras = this@TableEntryAdapterBuilder.extras.clone()
            private val diffCallback: DiffUtil.ItemCallback<*>? = null

            /**
             * Accepts only TableEntry items for which the handler also returns true.
             */
            override fun canHandle(item: Any?): Boolean {
                return item is TableEntry && handler.invoke(item)
            }

            /**
             * bindingCallback is not copied into this object, so it is read from the builder on
             * each bind.
             */
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                bindingCallback.invoke(binding, item as TableEntry, position, itemCount)
            }

            override fun getItemVariableId(): Int = itemVariableId

            override fun getLayoutResId(): Int = layoutResId

            /**
             * No diff callback is provided, so this always returns null.
             */
            override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = diffCallback

            override fun setupClickListeners(view: View, binding: Any?) {
                // Each registered listener gets its own ItemClickListener holding the callback and
                // the binding passed in here.
                for (i in 0 until clickListeners.size()) {
                    val key = clickListeners.keyAt(i)
                    val listener = clickListeners.valueAt(i)
                    view.let {
                        if (key != -1) {
                            it.findViewById<View>(key)
                        } else it
                    }.setOnClickListener(ItemClickListener(listener, binding))
                }
            }

            override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner

            override fun getExtras(): SparseArray<Any?> = extras

            override fun getItemCountVariableId(): Int = itemCountVariableId

            override fun getPositionVariableId(): Int = positionVariableId
        }
    }
}
