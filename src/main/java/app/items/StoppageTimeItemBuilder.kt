/*
 * Builds item bindings that show CommentItem.CommentState entries with the added-time layout.
 * Chained setters record ids, the lifecycle owner, extras and per-view click listeners. build()
 * freezes copies of them into an ItemBinding. That binding accepts CommentState items, delegates
 * binding to the builder's current handler and wires the stored click listeners onto the item
 * view.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemBinding
import app.comments.CommentItem
import se.velrivik.pitch.juarez.R

class StoppageTimeItemBuilder : ItemBinding.BindingItemBuilder<CommentItem.CommentState> {

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * These ids start at 0 and are captured when build() runs. Setting them afterwards affects
     * only bindings built later.
     */
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId: Int = R.layout.item_match_add_time
    private val extras: SparseArray<Any?> = SparseArray()
    /**
     * The default filter passes every item, and nothing here changes it.
     */
    private var filter: (CommentItem.CommentState) -> Boolean = { true }
    private val clickListeners: SparseArray<(View, CommentItem.CommentState) -> Unit> = SparseArray()
    /**
     * AddTimeNoOpBindingHandler takes Any? as its item, so it fits this CommentState-typed slot
     * and binds nothing by default.
     */
    private var bindingHandler: (ViewDataBinding, CommentItem.CommentState, Int, Int) -> Unit = AddTimeNoOpBindingHandler

    override fun build(): ItemBinding<CommentItem.CommentState> {
        return object : ItemBinding<CommentItem.CommentState> {
            /**
             * A shallow clone, so later changes on the builder don't alter this binding's set of
             * listeners.
             */
            private val clickListeners = this@StoppageTimeItemBuilder.clickListeners.clone()
            override val itemVariableId = this@StoppageTimeItemBuilder.itemVariableId
            override val positionVariableId = this@StoppageTimeItemBuilder.positionVariableId
            override val itemCountVariableId = this@StoppageTimeItemBuilder.itemCountVariableId
            override val layoutResId = this@StoppageTimeItemBuilder.layoutResId
            override val lifecycleOwner = this@StoppageTimeItemBuilder.lifecycleOwner
            /**
             * Cloned for the same reason. The extra values themselves are not copied.
             */
            override val extras = this@StoppageTimeItemBuilder.extras.clone()
            private val filter = this@StoppageTimeItemBuilder.filter
            override val diffCallback = null

            override fun canHandle(item: Any): Boolean {
                return item is CommentItem.CommentState && filter(item)
            }

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                // Looked up on each bind, so this is whatever handler the builder holds at bind
                // time.
                val handler = this@StoppageTimeItemBuilder.bindingHandler
                // Any item that isn't a CommentState, null included, makes this cast throw.
                handler(binding, item as CommentItem.CommentState, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                val list = clickListeners
                // Visits the keys in sorted order, once per registered view id.
                for (idx in 0 until list.size()) {
                    val id = list.keyAt(idx)
                    val listener = list.valueAt(idx)
                    // NO_ID attaches the listener to the item's root view
                    val clickView = if (id == View.NO_ID) view else view.findViewById<View>(id)
                    // The item is the one passed to this setup call, captured by the click lambda.
                    clickView.setOnClickListener { listener(it, item as CommentItem.CommentState) }
                }
            }
        }
    }

    override fun putExtra(key: Int, value: Any?): ItemBinding.BindingItemBuilder<CommentItem.CommentState> {
        // Overwrites any value already stored under this key.
        extras.put(key, value)
        return this
    }

    override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<CommentItem.CommentState> {
        itemCountVariableId = id
        return this
    }

    override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<CommentItem.CommentState> {
        itemVariableId = id
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<CommentItem.CommentState> {
        // A null owner is stored too and handed to bindings built afterwards.
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(id: Int, listener: (View, CommentItem.CommentState) -> Unit): ItemBinding.BindingItemBuilder<CommentItem.CommentState> {
        // Only one listener per id is kept, and the latest call wins.
        clickListeners.put(id, listener)
        return this
    }

    override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<CommentItem.CommentState> {
        positionVariableId = id
        return this
    }

    /**
     * Throws on every call, leaving the filter untouched.
     */
    override fun setHandler(handler: (CommentItem.CommentState) -> Boolean): ItemBinding.BindingItemBuilder<CommentItem.CommentState> {
        // Not supported by this builder
        throw NullPointerException()
    }

}
