package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import app.ui.custom.ElementsListViewKt
import se.velrivik.pitch.ui.custom.ElementsListView

// The list helpers under the names the forum's binding calls them by.

/** Shows the list through the given adapter ([ElementsListViewKt.applyItemBindingRegistry]). */
fun applyItemBindingRegistry(view: ElementsListView, registry: RecyclerView.Adapter<*>?) =
    ElementsListViewKt.applyItemBindingRegistry(view, registry)

/** Shows the given items in the list ([ElementsListViewKt.submitItems]). */
fun submitItems(view: ElementsListView, items: List<*>?) = ElementsListViewKt.submitItems(view, items)
