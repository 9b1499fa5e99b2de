package listeners

import android.view.View

/**
 * An [ItemClickListener] from a block that also takes the clicked view, as the address picker
 * writes it. The interface hands on only the item, so the block gets no view.
 */
fun <T> ItemClickListener(onClick: (View?, T) -> Unit): ItemClickListener<T> =
    object : ItemClickListener<T> {
        override fun onItemClick(item: T) = onClick(null, item)
    }
