/*
 * Builds ItemBinding objects for tab items whose payload is an optional MutableLiveData<Int>,
 * always using the tab_item_with_badge layout. The setters record ids, extras and click listeners
 * in this builder. build() copies them into a new binding and clones both SparseArrays, so later
 * builder changes do not reach a binding that is already built. The built binding claims any
 * TabItem and attaches each stored click listener to the root or to a child view found by id.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import bindings.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.TabItem

class TabBadgeBindingBuilder() : ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
    /**
     * Unlike the private fields, lifecycleOwner and itemVariableId can also be set directly as
     * properties, not only through their setters.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId: Int = R.layout.tab_item_with_badge
    private val extras: SparseArray<Any?> = SparseArray()
    private var handler: (TabItem<MutableLiveData<Int>?>) -> Boolean = { true }
    private val clickListeners: SparseArray<(View, TabItem<MutableLiveData<Int>?>) -> Unit> = SparseArray()
    private var bindingAction: (ViewDataBinding, TabItem<MutableLiveData<Int>?>, Int, Int) -> Unit = { _, _, _, _ -> }

    override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        itemVariableId = id
        return this
    }

    override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        itemCountVariableId = id
        return this
    }

    override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        positionVariableId = id
        return this
    }

    override fun setHandler(handler: (TabItem<MutableLiveData<Int>?>) -> Boolean): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        throw NullPointerException()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(itemVariableId: Int, onClick: (View, TabItem<MutableLiveData<Int>?>) -> Unit): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        // The key is a view id, with View.NO_ID meaning the row root. SparseArray.put makes a
        // later listener for the same id replace the earlier one.
        clickListeners.put(itemVariableId, onClick)
        return this
    }

    /**
     * A later putExtra for the same variable id overwrites the earlier value.
     */
    override fun putExtra(variableId: Int, value: Any?): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        extras.put(variableId, value)
        return this
    }

    /**
     * TabItem's type argument is erased at runtime, so the casts below can only check for TabItem.
     * A TabItem with a different payload type passes canHandle and fails only when its payload is
     * used as MutableLiveData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(): ItemBinding<TabItem<MutableLiveData<Int>?>> {
        return object : ItemBinding<TabItem<MutableLiveData<Int>?>> {
            private val clickListeners: SparseArray<(View, TabItem<MutableLiveData<Int>?>) -> Unit> = this@TabBadgeBindingBuilder.clickListeners.clone()
            override val itemVariableId: Int = this@TabBadgeBindingBuilder.itemVariableId
            override val positionVariableId: Int = this@TabBadgeBindingBuilder.positionVariableId
            override val itemCountVariableId: Int = this@TabBadgeBindingBuilder.itemCountVariableId
            override val layoutResId: Int = this@TabBadgeBindingBuilder.layoutResId
            override val lifecycleOwner: LifecycleOwner? = this@TabBadgeBindingBuilder.lifecycleOwner
            override val extras: SparseArray<Any?> = this@TabBadgeBindingBuilder.extras.clone()
            private val handler: (TabItem<MutableLiveData<Int>?>) -> Boolean = this@TabBadgeBindingBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            /**
             * Each listener receives the row's root view, even when it is attached to a child. Any
             * key other than NO_ID must exist in the layout, or the non-null View assignment
             * fails.
             */
            override fun setupClickListeners(view: View, type: Any?) {
                val clickListeners = this.clickListeners
                for (i in 0 until clickListeners.size()) {
                    val key = clickListeners.keyAt(i)
                    val value = clickListeners.valueAt(i)
                    val eventHandlerView: View = if (key == View.NO_ID) view else view.findViewById<View>(key)
                    eventHandlerView.setOnClickListener { value(view, type as TabItem<MutableLiveData<Int>?>) }
                }
            }

            /**
             * Accepts any TabItem that passes handler, and handler accepts all by default.
             */
            override fun canHandle(obj: Any?): Boolean {
                return obj is TabItem<*> && handler(obj as TabItem<MutableLiveData<Int>?>)
            }

            /**
             * bindingAction is read from the builder on every bind, not copied at build() the way
             * extras and clickListeners are.
             */
            override fun onBindViewBinding(binding: ViewDataBinding, type: Any?, position: Int, itemCount: Int) {
                this@TabBadgeBindingBuilder.bindingAction(binding, type as TabItem<MutableLiveData<Int>?>, position, itemCount)
            }
        }
    }
}
