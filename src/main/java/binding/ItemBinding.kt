package binding

import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemBindingCallbacks

/**
 * How a list shows one type of item, in the form the profile's builders write it: the row layout,
 * the binding variables for the item, its position and the item count, the extras set on every row,
 * read through getter functions, and the row callbacks of [ItemBindingCallbacks]. Built by a
 * [BindingItemBuilder].
 */
abstract class ItemBinding<T> : ItemBindingCallbacks {

    /** Compares items of this type, or null to compare them by equality. */
    abstract val diffCallback: DiffUtil.ItemCallback<*>?

    /** Binding variable id to value, set on every row. */
    abstract fun getExtras(): SparseArray<Any>

    abstract fun getItemVariableId(): Int

    abstract fun getItemCountVariableId(): Int

    abstract fun getLayoutResId(): Int

    abstract fun getLifecycleOwner(): LifecycleOwner?

    abstract fun getPositionVariableId(): Int

    /** Builds an [ItemBinding]; every setter returns the builder. */
    interface BindingItemBuilder<T> {
        fun putExtra(key: Int, value: Any?): BindingItemBuilder<T>

        fun setItemCountVariableId(id: Int): BindingItemBuilder<T>

        fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<T>

        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): BindingItemBuilder<T>

        /** A click listener on the view with this id, or on the whole row for -1. */
        fun setOnItemClickListener(id: Int, listener: (View, T) -> Unit): BindingItemBuilder<T>

        fun setPositionVariableId(id: Int): BindingItemBuilder<T>

        /** The filter that decides, after the type check, which items the binding shows. */
        fun setHandler(filter: (T) -> Boolean): BindingItemBuilder<T>

        fun build(): ItemBinding<T>
    }

    /** The same builder, as the onboarding's message builders name it. */
    interface Builder<T> : BindingItemBuilder<T>
}
