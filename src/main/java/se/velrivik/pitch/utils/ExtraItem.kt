/*
 * Builds the list-item binding for ExtraItem values. A private builder collects variable ids,
 * extras, click listeners and a filter, and build() turns them into an ItemBinding that matches
 * items, binds them and wires clicks. The companion holds one such binding, made with item
 * variable id 89 and the other ids left at 0, using the item_extra layout.
 */
package se.velrivik.pitch.utils

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import app.adapters.ItemBinding
import se.velrivik.pitch.juarez.R

class ExtraItem {

    companion object {
        val descriptor = ExtraItemBuilder().apply { itemVariableId = 89 }.build()
    }

    /**
     * Every setter returns the builder itself, so calls can be chained before build().
     */
    private class ExtraItemBuilder : ItemBinding.BindingItemBuilder<ExtraItem> {

        @JvmField
        var lifecycleOwner: androidx.lifecycle.w_2? = null
        val extras = SparseArray<Any>()
        /**
         * By default the filter accepts every ExtraItem and the binding action does nothing.
         */
        var filter: ExtraItem.() -> Boolean = AlwaysTrueFunction
        @JvmField
        var itemVariableId = 0
        @JvmField
        var positionVariableId = 0
        @JvmField
        var itemCountVariableId = 0
        val layoutResId = R.layout.item_extra

        val clickListeners = SparseArray<(View, ExtraItem) -> Unit>()

        var bindingAction: (ViewDataBinding, ExtraItem, Int, Int) -> Unit = NoOpBindingAction

        /**
         * Extras and click listeners are cloned and the filter is captured, so builder changes
         * after build() leave this binding untouched. bindingAction, by contrast, is read from the
         * builder on each bind.
         */
        override fun build(): ItemBinding<ExtraItem> = object : ItemBinding<ExtraItem>() {
            override val lifecycleOwner = this@ExtraItemBuilder.lifecycleOwner
            override val extras: SparseArray<Any> = this@ExtraItemBuilder.extras.clone()
            override val itemCountVariableId = this@ExtraItemBuilder.itemCountVariableId
            override val itemVariableId = this@ExtraItemBuilder.itemVariableId
            override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null
            override val layoutResId = this@ExtraItemBuilder.layoutResId
            private val clickListenerCopy = this@ExtraItemBuilder.clickListeners.clone()
            override val positionVariableId = this@ExtraItemBuilder.positionVariableId
            private val filter = this@ExtraItemBuilder.filter

            // Only ExtraItem values that pass the filter are handled, and null and other types are
            // rejected.
            override fun canHandle(item: Any?) = item is ExtraItem && filter(item)

            override fun onBindViewBinding(binding: ViewDataBinding, data: Any?, position: Int, count: Int) {
                // This relies on canHandle having accepted the item, since any other type throws
                // ClassCastException here.
                bindingAction(binding, data as ExtraItem, position, count)
            }

            override fun setupClickListeners(view: View?, item: Any?) {
                // A key of View.NO_ID attaches the listener to the item's root view, and any other
                // key is looked up inside it. A null view throws.
                clickListenerCopy.forEach { viewId, listener ->
                    val v: View
                    if (viewId == View.NO_ID) {
                        v = view!!
                    } else {
                        v = view!!.findViewById(viewId)
                    }
                    v.setOnClickListener { v -> listener.invoke(v, item as ExtraItem) }
                }
            }
        }

        override fun putExtra(variableId: Int, value: Any?) = apply {
            // A repeated variable id replaces the earlier value.
            extras.put(variableId, value)
        }

        override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.w_2?) = apply {
            this.lifecycleOwner = lifecycleOwner
        }

        override fun setOnItemClickListener(viewId: Int, listener: (View, ExtraItem) -> Unit) = apply {
            clickListeners.put(viewId, listener)
        }

        override fun setItemVariableId(variableId: Int) = apply {
            itemVariableId = variableId
        }

        override fun setItemCountVariableId(variableId: Int) = apply {
            itemCountVariableId = variableId
        }

        override fun setPositionVariableId(variableId: Int) = apply {
            positionVariableId = variableId
        }

        override fun setHandler(handler: (ExtraItem) -> Boolean) = apply {
            throw NullPointerException()
        }
    }
}
