/*
 * Collects settings for showing Starting11 entities with the item_starting_11 layout and turns
 * them into an ItemBinding. Each setter returns the builder so calls chain, except setHandler,
 * which always throws. build() snapshots the current values into an anonymous ItemBinding. The
 * adapter side calls canHandle, onBindViewBinding and setupClickListeners on that binding.
 */
package app.items

import adapter.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Starting11

class Starting11ItemBuilder : ItemBinding.BindingItemBuilder<Starting11> {

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Internal rather than private, so code in the same module can read or set these ids directly
     * instead of through the chained setters.
     */
    internal var itemVariableId: Int = 0
    internal var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId = R.layout.item_starting_11
    private val extras = SparseArray<Any>()
    /**
     * Accepts every Starting11, so canHandle reduces to the type check; setHandler throws instead
     * of replacing it.
     */
    private var handler: ((Starting11) -> Boolean) = { true }
    /**
     * No setter exists for this, so binding only casts the item and runs this no-op.
     */
    private var bindingHandler: (ViewDataBinding, Starting11, Int, Int) -> Unit = { _, _, _, _ -> }
    private val clickListeners = SparseArray<(View, Starting11) -> Unit>()

    override fun putExtra(id: Int, value: Any): ItemBinding.BindingItemBuilder<Starting11> = apply {
        this.extras.put(id, value)
    }

    // This builder does not support a custom handler.
    override fun setHandler(handler: ((Starting11) -> Boolean)): ItemBinding.BindingItemBuilder<Starting11> =
        throw NullPointerException()

    override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<Starting11> = apply {
        this.itemCountVariableId = id
    }

    override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<Starting11> = apply {
        this.itemVariableId = id
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<Starting11> = apply {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun setOnItemClickListener(id: Int, clickListener: (View, Starting11) -> Unit): ItemBinding.BindingItemBuilder<Starting11> = apply {
        clickListeners.put(id, clickListener)
    }

    override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<Starting11> = apply {
        this.positionVariableId = id
    }

    override fun build(): ItemBinding<Starting11> =
        object : ItemBinding<Starting11> {
            // Shallow copy, so listeners registered after build() are not seen by this binding;
            // extras below are copied the same way.
            private val clickListeners = this@Starting11ItemBuilder.clickListeners.clone()

            override val itemVariableId = this@Starting11ItemBuilder.itemVariableId
            override val positionVariableId = this@Starting11ItemBuilder.positionVariableId
            override val itemCountVariableId = this@Starting11ItemBuilder.itemCountVariableId
            override val layoutResId = this@Starting11ItemBuilder.layoutResId
            override val lifecycleOwner = this@Starting11ItemBuilder.lifecycleOwner
            override val extras = this@Starting11ItemBuilder.extras.clone()

            private val handler = this@Starting11ItemBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<Starting11>? = null

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                // A null or non-Starting11 item throws ClassCastException here.
                bindingHandler(binding, item as Starting11, position, itemCount)
            }

            override fun canHandle(item: Any): Boolean {
                return (item is Starting11) && handler(item)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // A key of -1 targets the row's root view; any other key is looked up as a child
                // view id.
                clickListeners.forEach { clickListenerId, clickListener ->
                    val target: View = if (clickListenerId == -1) view else view.findViewById(clickListenerId)
                    // The item is captured now but only cast to Starting11 when the view is
                    // clicked.
                    target.setOnClickListener(Starting11ClickListener(clickListener, item))
                }
            }
        }
}
