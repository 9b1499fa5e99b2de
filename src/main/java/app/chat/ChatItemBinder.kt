/*
 * Turns the builder's settings into one fixed row binding for the chats list, and adapts the app's
 * ItemDiffCallback to RecyclerView's DiffUtil.ItemCallback. The built binding takes every Chat,
 * keeps position and count ids at 0, and does nothing of its own on bind or click setup.
 */
package app.chat

import adapter.ItemBinding
import adapter.ItemDiffCallback
import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.chat.Chat

/**
 * Builds the item binding of the chats list's rows (item_chat): the chat goes to [itemVariableId],
 * the extras to their ids, and rows are compared with [diffCallback]. build() copies the settings,
 * so later calls leave bindings already built unchanged.
 */
class ChatItemBinder {

    var itemVariableId = 0

    var diffCallback: ItemDiffCallback? = null

    private val extras = SparseArray<Any?>()

    fun putExtra(key: Int, value: Any?) = apply {
        extras.put(key, value)
    }

    fun build(): ItemBinding<Chat> {
        // Inside the object expression below, the name itemVariableId would resolve to the
        // object's own override, so the value is read here first.
        val variableId = itemVariableId
        val rowExtras = extras.clone()
        // Without a diff callback set, the built binding has none.
        val rowDiff = diffCallback?.let { DiffCallback(it) }
        return object : ItemBinding<Chat> {
            override val layoutResId: Int = R.layout.item_chat
            override val itemVariableId: Int = variableId
            override val positionVariableId: Int = 0
            override val itemCountVariableId: Int = 0
            override val lifecycleOwner: LifecycleOwner? = null
            override val extras: SparseArray<*> = rowExtras
            override val diffCallback: DiffUtil.ItemCallback<*>? = rowDiff

            /**
             * A null item fails this check.
             */
            override fun canHandle(item: Any?): Boolean = item is Chat

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) = Unit

            override fun setupClickListeners(itemView: View, item: Any?) = Unit
        }
    }

    private class DiffCallback(private val callback: ItemDiffCallback) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = callback.areItemsTheSame(oldItem, newItem)

        /**
         * Contents are judged by the wrapped callback, not by equals on the Any items, which is
         * what this lint check flags.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = callback.areContentsTheSame(oldItem, newItem)

        override fun getChangePayload(oldItem: Any, newItem: Any) = callback.getPayload(oldItem, newItem)
    }
}
