/*
 * Turns a row-layout setup into a list item binding: buildItem runs the configure block against a
 * LayoutItemBuilder, builds the property form of the binding and wraps it in the getter form that
 * the list bindings read. The builder holds each setting in a field until build, which captures
 * them all as values and clones the extras and click listeners, so setter calls made after build
 * leave an existing binding unchanged. A row takes an item only when the item is of type T and the
 * handler, which accepts everything by default, also returns true.
 */
package adapter

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

/**
 * The item binding of one row layout for the items of type [T], set up by [configure] (variables,
 * extras, handler, click listeners).
 */
inline fun <reified T> buildItem(layoutResId: Int, configure: ItemBinding.Builder<T>.() -> Unit): adapters.ItemBinding<T> =
    LayoutItemBuilder<T>(layoutResId) { it is T }.apply(configure).build().getterForm()

/** This item binding in the getter form (adapters.ItemBinding), as the bindings that set it on a list read it. */
fun <T> app.binding.ItemBinding<T>.getterForm(): adapters.ItemBinding<T> {
    // Held as a local so that the overrides inside the object read the property-form binding and
    // not the object itself.
    val binding = this
    return object : adapters.ItemBinding<T> {
        override fun getLayoutResId(): Int = binding.layoutResId
        override fun getItemVariableId(): Int = binding.itemVariableId
        override fun getPositionVariableId(): Int = binding.positionVariableId
        override fun getItemCountVariableId(): Int = binding.itemCountVariableId
        override fun getLifecycleOwner(): LifecycleOwner? = binding.lifecycleOwner
        override fun getExtras(): SparseArray<*> = binding.extras
        /**
         * Always null for bindings built by LayoutItemBuilder, so such a list compares these items
         * by equality.
         */
        override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = binding.diffCallback
        override fun canHandle(item: Any?): Boolean = binding.canHandle(item)
        override fun onBindViewBinding(viewBinding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) =
            binding.onBindViewBinding(viewBinding, item, position, itemCount)
        override fun setupClickListeners(itemView: View, item: Any?) = binding.setupClickListeners(itemView, item)
    }
}

/** Gathers what [buildItem] sets up; [isItem] tells the items of type T. */
class LayoutItemBuilder<T>(private val layoutRes: Int, private val isItem: (Any?) -> Boolean) : ItemBinding.Builder<T> {
    /**
     * Each variable id stays 0 unless its setter is called before build.
     */
    private var itemVariable = 0
    private var positionVariable = 0
    private var itemCountVariable = 0
    private var owner: LifecycleOwner? = null
    private val extraValues = SparseArray<Any?>()
    /**
     * Accepts every item until setHandler replaces it; canHandle asks it only after the type check
     * has passed.
     */
    private var handler: (T) -> Boolean = { true }
    /**
     * Keyed by view id, so a second listener for the same id replaces the first; -1 means the
     * whole row.
     */
    private val clickListeners = SparseArray<(View, T) -> Unit>()

    override fun setItemVariableId(variableId: Int): ItemBinding.Builder<T> = apply { itemVariable = variableId }

    override fun setPositionVariableId(variableId: Int): ItemBinding.Builder<T> = apply { positionVariable = variableId }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.Builder<T> = apply { itemCountVariable = variableId }

    override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.Builder<T> = apply { this.owner = owner }

    /**
     * The same variable id again replaces the earlier value.
     */
    override fun putExtra(variableId: Int, value: Any?): ItemBinding.Builder<T> = apply { extraValues.put(variableId, value) }

    override fun setHandler(handler: (T) -> Boolean): ItemBinding.Builder<T> = apply { this.handler = handler }

    override fun setOnItemClickListener(viewId: Int, listener: (View, T) -> Unit): ItemBinding.Builder<T> =
        apply { clickListeners.put(viewId, listener) }

    @Suppress("UNCHECKED_CAST")
    override fun build(): app.binding.ItemBinding<T> = object : app.binding.ItemBinding<T> {
        private val listeners = clickListeners.clone()
        private val accepts = handler
        override val layoutResId = layoutRes
        override val itemVariableId = itemVariable
        override val positionVariableId = positionVariable
        override val itemCountVariableId = itemCountVariable
        override val lifecycleOwner = owner
        override val extras: SparseArray<*> = extraValues.clone()
        override val diffCallback: DiffUtil.ItemCallback<*>? = null

        // The type check runs first, so the unchecked cast only ever hands T items to the handler;
        // for example, with T = Comment, a non-Comment item returns false without calling the
        // handler.
        override fun canHandle(item: Any?): Boolean = isItem(item) && accepts(item as T)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {}

        override fun setupClickListeners(itemView: View, item: Any?) {
            for (index in 0 until listeners.size()) {
                val viewId = listeners.keyAt(index)
                val listener = listeners.valueAt(index)
                // An id of -1 targets the row itself; any other id is looked up inside the row, so
                // it must exist in the row's layout.
                val target: View = if (viewId == -1) itemView else itemView.findViewById(viewId)
                // Each click passes the clicked view and the item that was bound when these
                // listeners were set up.
                target.setOnClickListener { listener(it, item as T) }
            }
        }
    }
}
