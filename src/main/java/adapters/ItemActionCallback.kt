package adapters

import android.view.View

/** Hands a list item's view click, with the item bound there, to [action] (a product card's buttons). */
class ItemActionCallback<T>(private val action: (View, T) -> Unit) : handlers.ItemClickHandler<T> {

    override fun onItemClick(view: View, item: T) = action(view, item)
}
