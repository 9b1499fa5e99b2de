package callbacks

import android.view.View

/**
 * Told which item of a list was clicked ([adapter.ItemClickCallback]): either with the item alone,
 * as the shop's pickers listen, or with the clicked view and the item, as the forum's rows listen
 * ([onClick]; such a listener hears no click without its view).
 */
class ItemClickCallback<T> private constructor(
    private val itemListener: ((T) -> Unit)?,
    private val viewListener: ((View, T) -> Unit)?
) : adapter.ItemClickCallback<T>, listeners.ItemClickHandler<T> {

    constructor(listener: (T) -> Unit) : this(listener, null)

    constructor(listener: (View, T) -> Unit) : this(null, listener)

    override fun onItemClick(item: T) {
        itemListener?.invoke(item)
    }

    /** A forum row's click, as its binding tells a [listeners.ItemClickHandler]: the same as [onClick]. */
    override fun onItemClick(view: View, item: T) = onClick(view, item)

    /** A click on [view], the view of [item] or one in it. */
    override fun onClick(view: View, item: T) {
        if (viewListener != null) viewListener.invoke(view, item) else itemListener?.invoke(item)
    }
}
