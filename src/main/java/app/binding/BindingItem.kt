package app.binding

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

/**
 * A list item binding whose row callbacks take the item typed ([onBindViewBinding] with a T,
 * [setupClickListeners] with a T). A list takes it through [asItemBinding].
 */
interface BindingItem<T> {
    val itemVariableId: Int
    val positionVariableId: Int
    val itemCountVariableId: Int
    val layoutResId: Int
    val lifecycleOwner: LifecycleOwner?
    val extras: SparseArray<Any?>
    val diffCallback: DiffUtil.ItemCallback<*>?

    fun canHandle(item: Any?): Boolean

    fun onBindViewBinding(binding: ViewDataBinding, item: T?, position: Int, itemCount: Int)

    fun setupClickListeners(view: View, item: T)

    /** Builds a [BindingItem]; every setter returns the builder. */
    interface BindingItemBuilder<T> {
        fun putExtra(variableId: Int, extra: Any?): BindingItemBuilder<T>
        fun setHandler(handler: (T) -> Boolean): BindingItemBuilder<T>
        fun setItemCountVariableId(variableId: Int): BindingItemBuilder<T>
        fun setItemVariableId(variableId: Int): BindingItemBuilder<T>
        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): BindingItemBuilder<T>
        fun setOnItemClickListener(viewId: Int, listener: (View, T) -> Unit): BindingItemBuilder<T>
        fun setPositionVariableId(variableId: Int): BindingItemBuilder<T>
        fun build(): BindingItem<T>
    }
}

/** This binding as the list adapter takes it: the row callbacks hand the item on typed. */
fun <T> BindingItem<T>.asItemBinding(): ItemBinding<T> {
    val item = this
    return object : ItemBinding<T> {
        override val layoutResId get() = item.layoutResId
        override val itemVariableId get() = item.itemVariableId
        override val positionVariableId get() = item.positionVariableId
        override val itemCountVariableId get() = item.itemCountVariableId
        override val lifecycleOwner get() = item.lifecycleOwner
        override val extras: SparseArray<*> get() = item.extras
        override val diffCallback get() = item.diffCallback

        override fun canHandle(row: Any?): Boolean = item.canHandle(row)

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewBinding(binding: ViewDataBinding, row: Any?, position: Int, itemCount: Int) =
            item.onBindViewBinding(binding, row as T?, position, itemCount)

        @Suppress("UNCHECKED_CAST")
        override fun setupClickListeners(itemView: View, row: Any?) = item.setupClickListeners(itemView, row as T)
    }
}
