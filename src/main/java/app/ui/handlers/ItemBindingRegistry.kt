package app.ui.handlers

import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemBinding
import app.binding.ItemBindingCallbacks
import app.ui.custom.applyItemBinding
import app.ui.custom.submitItems
import se.velrivik.pitch.ui.custom.ElementsListView

/** Puts a list's item layout and its items on an [ElementsListView], as the series list's binding calls them. */
object ItemBindingRegistry {
    /** The layout each item is shown with (built by an adapters builder); none keeps the list's current one. */
    @JvmStatic
    fun setBinding(view: ElementsListView, binding: adapters.ItemBinding<*>?) =
        view.applyItemBinding(binding?.let { ListItemBinding(it) })

    /** The items the list shows; none shows an empty list. */
    @JvmStatic
    fun submitItems(view: ElementsListView, items: List<*>?) = view.submitItems(items)

    /** A rows binding built by an adapters builder, as the list takes it. */
    private class ListItemBinding<T>(private val binding: adapters.ItemBinding<T>) :
        ItemBinding<T>, ItemBindingCallbacks by binding {
        override val layoutResId: Int get() = binding.layoutResId
        override val itemVariableId: Int get() = binding.itemVariableId
        override val positionVariableId: Int get() = binding.positionVariableId
        override val itemCountVariableId: Int get() = binding.itemCountVariableId
        override val lifecycleOwner: LifecycleOwner? get() = binding.lifecycleOwner
        override val extras: SparseArray<*> get() = binding.extras
        override val diffCallback: DiffUtil.ItemCallback<*>? get() = binding.diffCallback
    }
}
