package bindings

import app.binding.ItemBindingCallbacks
import paging.ItemsPage
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.utils.BindingAdapters

/** The binding adapters of [ElementsListView] as the video screen's binding calls them. */
object ElementsListBindings {
    /** The binding of the list's rows; the list gets a BindingAdapter that shows them. Null leaves the list as it is. */
    @JvmStatic
    fun setAdapter(view: ElementsListView, adapter: ItemBindingCallbacks?) {
        BindingAdapters.setItemBinding(view, adapter)
    }

    /** The paged items the list shows; null empties it. */
    @JvmStatic
    fun setItems(view: ElementsListView, items: ItemsPage?) {
        BindingAdapters.setItems(view, items)
    }
}
