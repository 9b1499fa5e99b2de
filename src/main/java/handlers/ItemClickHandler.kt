package handlers

import android.view.View

/** Hears a click on a list item's view, with the item bound there. */
fun interface ItemClickHandler<T> {
    fun onItemClick(view: View, item: T)
}
