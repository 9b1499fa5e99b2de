package adapter

import android.view.View
import handlers.ClickAction
import handlers.ItemClickHandler
import listeners.ItemClickListener

/** Hands a list item binding's (view, item) clicks to a function. */
class BindingBiListener<T>(private val action: (View, T) -> Unit) : ItemClickHandler<T> {
    override fun onItemClick(view: View, item: T) = action(view, item)
}

/** Hands a list item binding's item clicks to a function. */
class BindingListener<T>(private val action: (T) -> Unit) : ItemClickListener<T> {
    override fun onItemClick(item: T) = action(item)
}

/** Hands a binding's plain clicks to a function. */
class BindingViewListener(private val action: () -> Unit) : ClickAction {
    override fun onClick() = action()
}

/** Hands clicks on an item's view, with the item, to a function; the item's view is unused. */
class BindingItemListener<T>(private val action: (View, T) -> Unit) : ItemClickHandler<T> {
    override fun onItemClick(view: View, item: T) = action(view, item)
}
