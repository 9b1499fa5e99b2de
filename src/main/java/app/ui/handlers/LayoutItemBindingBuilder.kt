/*
 * Collects the settings for one row type through chained setters: variable ids, lifecycle owner,
 * extras, click listeners per view, and an item filter. build() turns them into a fixed
 * ItemBinding. It clones the extras and listener maps and reads the ids, the owner and the handler
 * at that moment, so later setter calls only affect bindings built after them. The built binding
 * takes an item only if the item is an instance of itemType and the handler returns true.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemBinding

/**
 * Builds the [ItemBinding] of one item type in one row layout, in the way of the other item
 * builders here: build() copies the extras, click listeners and handler of that moment.
 * [lifecycleOwner] and [itemVariableId] are also set directly by the screens.
 */
abstract class LayoutItemBindingBuilder<T : Any>(
    private val layoutResId: Int,
    private val itemType: Class<T>
) : ItemBinding.BindingItemBuilder<T> {

    internal var lifecycleOwner: LifecycleOwner? = null
    internal var itemVariableId: Int = 0
    /**
     * secondaryVariableId and setPositionVariableId both write this field, so whichever runs last
     * wins.
     */
    private var positionVariableId: Int = 0

    /** The row's position variable, as the club page sets it. */
    internal var secondaryVariableId: Int
        get() = positionVariableId
        set(value) {
            positionVariableId = value
        }
    private var itemCountVariableId: Int = 0
    /**
     * The default filter lets every item of the type through.
     */
    private var handler: (T) -> Boolean = { true }
    private val extras = SparseArray<Any>()
    private val clickListeners = SparseArray<(View, T) -> Unit>()

    override fun setHandler(handler: (T) -> Boolean): ItemBinding.BindingItemBuilder<T> {
        this.handler = handler
        return this
    }

    override fun putExtra(variableId: Int, value: Any): ItemBinding.BindingItemBuilder<T> {
        extras.put(variableId, value)
        return this
    }

    /** -1 stands for the whole row; the same view id again replaces the listener. */
    override fun setOnItemClickListener(viewId: Int, listener: (View, T) -> Unit): ItemBinding.BindingItemBuilder<T> {
        clickListeners.put(viewId, listener)
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner): ItemBinding.BindingItemBuilder<T> {
        lifecycleOwner = owner
        return this
    }

    override fun setItemVariableId(variableId: Int): ItemBinding.BindingItemBuilder<T> {
        itemVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<T> {
        positionVariableId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<T> {
        itemCountVariableId = variableId
        return this
    }

    override fun build(): ItemBinding<T> {
        val builtHandler = handler
        // SparseArray.clone() is a shallow copy: the maps are new, but the extra values and
        // listener lambdas are shared with this builder.
        val builtExtras = extras.clone()
        val builtListeners = clickListeners.clone()
        val builder = this
        return object : ItemBinding<T> {
            /**
             * These vals are set once, when the object is created, so they keep the builder's
             * values from the moment of build().
             */
            override val layoutResId: Int = builder.layoutResId
            override val itemVariableId: Int = builder.itemVariableId
            override val positionVariableId: Int = builder.positionVariableId
            override val itemCountVariableId: Int = builder.itemCountVariableId
            override val lifecycleOwner: LifecycleOwner? = builder.lifecycleOwner
            override val extras: SparseArray<*> = builtExtras
            override val diffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<*>? = null

            /**
             * The instance check runs first, so the cast never sees an item of another type. For
             * example, with itemType String, an Int returns false without calling the handler. A
             * null item also fails isInstance.
             */
            override fun canHandle(item: Any?): Boolean = itemType.isInstance(item) && builtHandler(itemType.cast(item)!!)

            /**
             * Nothing extra is bound per row here.
             */
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {}

            override fun setupClickListeners(view: View, item: Any?) {
                for (i in 0 until builtListeners.size()) {
                    val id = builtListeners.keyAt(i)
                    val listener = builtListeners.valueAt(i)
                    (if (id == -1) view else view.findViewById<View>(id)).setOnClickListener {
                        // The item is cast when the click happens, not when the listener is set.
                        listener(it, itemType.cast(item)!!)
                    }
                }
            }
        }
    }
}
