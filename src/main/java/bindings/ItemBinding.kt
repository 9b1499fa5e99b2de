package bindings

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * The list item binding ([app.binding.ItemBinding]) under the name this package's builders use.
 */
interface ItemBinding<T> : app.binding.ItemBinding<T> {
    /** Its setters and build() give this package's types, so that chained calls keep them. */
    interface BindingItemBuilder<T> : app.binding.ItemBinding.BindingItemBuilder<T> {
        override fun setItemVariableId(variableId: Int): BindingItemBuilder<T>

        override fun setPositionVariableId(variableId: Int): BindingItemBuilder<T>

        override fun setItemCountVariableId(variableId: Int): BindingItemBuilder<T>

        override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<T>

        override fun putExtra(variableId: Int, value: Any?): BindingItemBuilder<T>

        override fun setHandler(handler: (T) -> Boolean): BindingItemBuilder<T>

        override fun setOnItemClickListener(viewId: Int, listener: (View, T) -> Unit): BindingItemBuilder<T>

        override fun build(): ItemBinding<T>
    }

    interface Builder<T> : BindingItemBuilder<T>, app.binding.ItemBinding.Builder<T>
}
