package elements

import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.utils.BindingAdapters

/** The binding adapters of [ElementsListView] as the feed detail binding calls them. */
object ElementsBindings {
    /** The items the list shows (a paged list is shown as it pages); null empties it. */
    @JvmStatic
    fun setItems(view: ElementsListView, items: List<*>?) = submitItems(view, items)

    /** The adapter that shows the list's rows and handles their actions; null leaves the list as it is. */
    @JvmStatic
    fun setActions(view: ElementsListView, actions: RecyclerView.Adapter<*>?) = BindingAdapters.setAdapter(view, actions)
}
