package app.elements

import app.comments.CommentsConfig
import app.liststate.ListState
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.utils.BindingAdapters

/** The binding adapters of [ElementsListView] as the video screen's binding calls them. */
object ElementsBindingAdapters {
    /** The binding of the list's rows; the list gets a BindingAdapter that shows them. Null leaves the list as it is. */
    @JvmStatic
    fun setConfig(view: ElementsListView, config: CommentsConfig?) {
        BindingAdapters.setItemBinding(view, config)
    }

    /** The paged items the list shows; null empties it. */
    @JvmStatic
    fun setState(view: ElementsListView, items: ListState?) {
        BindingAdapters.setItems(view, items)
    }
}
