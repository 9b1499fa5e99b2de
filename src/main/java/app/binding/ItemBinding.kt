package app.binding

import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

/**
 * How a list shows one type of item: the row layout, the binding variables the item, its
 * position and the item count go to, extra variables, and the row callbacks. Built by a
 * [BindingItemBuilder].
 */
interface ItemBinding<T> : ItemBindingCallbacks {
    val layoutResId: Int
    val itemVariableId: Int
    val positionVariableId: Int
    val itemCountVariableId: Int
    val lifecycleOwner: LifecycleOwner?

    /** Binding variable id to value, set on every row. */
    val extras: SparseArray<*>

    /** Compares items of this type, or null to compare them by equality. */
    val diffCallback: DiffUtil.ItemCallback<*>?

    interface BindingItemBuilder<T> : ItemBindingBuilderCalls<T>

    interface Builder<T> : BindingItemBuilder<T>

    companion object {
        /** A builder of the binding that shows items in the given row layout. */
        fun <T> builder(layoutResId: Int): BindingItemBuilder<T> = LayoutBindingBuilder(layoutResId)
    }
}
