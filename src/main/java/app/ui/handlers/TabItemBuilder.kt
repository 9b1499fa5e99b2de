/*
 * Builds item bindings for tab rows that use the tab_item_with_badge layout. The setters store
 * variable ids, a lifecycle owner, extras and per-view click actions on the builder and return it
 * for chaining, and build then copies that state into a new binding object. Extras and click
 * actions are cloned at build time, so setters called afterwards do not change bindings already
 * built, while binding work is still routed through the builder's bindingAction.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.TabItem

class TabItemBuilder : ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {

    private val layoutResId: Int = R.layout.tab_item_with_badge

    internal var lifecycleOwner: LifecycleOwner? = null

    internal var itemVariableId: Int = 0

    private var positionVariableId: Int = 0

    private var itemCountVariableId: Int = 0

    /**
     * Values keyed by data binding variable id; putting the same id twice keeps only the latest
     * value.
     */
    private val extras: SparseArray<Any?> = SparseArray()

    private var handler: (TabItem<MutableLiveData<Int>?>) -> Boolean = DefaultHandler

    /**
     * Click actions keyed by view id; registering a second action for the same id replaces the
     * first.
     */
    private val clickListeners: SparseArray<(View, TabItem<MutableLiveData<Int>?>) -> Unit> = SparseArray()

    private var bindingAction: (ViewDataBinding, TabItem<MutableLiveData<Int>?>, Int, Int) -> Unit = DefaultBindingAction

    override fun build(): ItemBinding<TabItem<MutableLiveData<Int>?>> {
        return object : ItemBinding<TabItem<MutableLiveData<Int>?>> {

            private val clickListeners = this@TabItemBuilder.clickListeners.clone()

            override val itemVariableId: Int = this@TabItemBuilder.itemVariableId

            override val positionVariableId: Int = this@TabItemBuilder.positionVariableId

            override val itemCountVariableId: Int = this@TabItemBuilder.itemCountVariableId

            override val layoutResId: Int = this@TabItemBuilder.layoutResId

            override val lifecycleOwner = this@TabItemBuilder.lifecycleOwner

            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override val extras = this@TabItemBuilder.extras.clone()

            private val handler = this@TabItemBuilder.handler

            /**
             * A model is handled only when it is a TabItem and the handler captured at build time
             * accepts it; null or any other type yields false.
             */
            override fun canHandle(model: Any?): Boolean = model is TabItem<*> && handler.invoke(model as TabItem<MutableLiveData<Int>?>)

            override fun onBindViewBinding(
                binding: ViewDataBinding,
                model: Any?,
                bindingAdapterPosition: Int,
                itemCount: Int
            ) {
                // Unlike the captured fields, the action is read from the builder on each bind.
                this@TabItemBuilder.bindingAction.invoke(binding, model as TabItem<MutableLiveData<Int>?>, bindingAdapterPosition, itemCount)
            }

            /**
             * Every registered view id gets a new TabItemClickListener holding this model, so
             * rebinding a recycled view replaces the previous listener and its stale model; each
             * id other than -1 must exist in the item layout, or the call on the null view fails.
             */
            override fun setupClickListeners(itemView: View, model: Any?) {
                clickListeners.forEach { viewId, listener ->
                    // -1 stands for the whole item view
                    (if (viewId == -1) itemView else itemView.findViewById<View>(viewId))
                        .setOnClickListener(TabItemClickListener(listener, model))
                }
            }
        }
    }

    /**
     * Each setter only records its value and returns this builder, so calls can be chained before
     * build.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setItemVariableId(type: Int): ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {
        this.itemVariableId = type
        return this
    }

    override fun setPositionVariableId(position: Int): ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {
        this.positionVariableId = position
        return this
    }

    override fun setItemCountVariableId(itemCount: Int): ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {
        this.itemCountVariableId = itemCount
        return this
    }

    override fun putExtra(modelVariableId: Int, value: Any?): ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {
        this.extras.put(modelVariableId, value)
        return this
    }

    override fun setHandler(handler: (TabItem<MutableLiveData<Int>?>) -> Boolean): ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {
        throw NullPointerException()
    }

    override fun setOnItemClickListener(viewId: Int, action: (view: View, TabItem<MutableLiveData<Int>?>) -> Unit): ItemBinding.Builder<TabItem<MutableLiveData<Int>?>> {
        this.clickListeners.put(viewId, action)
        return this
    }
}
