package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import app.ui.custom.applyItemBindingRegistry as applyRegistry
import app.ui.custom.submitItems as submitListItems
import se.velrivik.pitch.ui.custom.ElementsListView

// The list helpers of app.ui.custom (ElementsListViewKt.kt) as the discuss binding calls them: with the list first.

/** Gives the list the adapter (registry of item bindings) that shows its rows; null keeps the one it has. */
fun applyItemBindingRegistry(listView: ElementsListView, registry: RecyclerView.Adapter<*>?) = listView.applyRegistry(registry)

/** Shows the items (paged or a plain list) in the list. */
fun submitItems(listView: ElementsListView, items: List<*>?) = listView.submitListItems(items)
