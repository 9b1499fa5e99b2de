package binders

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

/** The list item binding ([collection.ItemBinding]) under the name this package's callers use. */
interface ItemBinder<T> : collection.ItemBinding<T>

/** This item binding (the getter form the builders write) as an [ItemBinder]: the same layout, variables, extras and row callbacks. */
fun <T> adapters.ItemBinding<T>.asItemBinder(): ItemBinder<T> {
    val source = this
    return object : ItemBinder<T> {
        override val layoutResId: Int get() = source.layoutResId
        override val itemVariableId: Int get() = source.itemVariableId
        override val positionVariableId: Int get() = source.positionVariableId
        override val itemCountVariableId: Int get() = source.itemCountVariableId
        override val lifecycleOwner: LifecycleOwner? get() = source.lifecycleOwner
        override val extras: SparseArray<*> get() = source.extras
        override val diffCallback: DiffUtil.ItemCallback<*>? get() = source.diffCallback

        override fun canHandle(item: Any?): Boolean = source.canHandle(item)

        override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) =
            source.onBindViewBinding(binding, item, position, itemCount)

        override fun setupClickListeners(itemView: View?, item: Any?) = source.setupClickListeners(itemView, item)
    }
}
