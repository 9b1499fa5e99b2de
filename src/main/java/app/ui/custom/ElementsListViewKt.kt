/*
 * Extension helpers for ElementsListView. Two setters ignore null, so an existing value is kept.
 * submitItems hands lists to the view's itemsSubject: a plain list is first wrapped as a
 * single-source paged list whose callbacks are posted to the view and whose fetching runs on one
 * shared background thread. notifyVisibleRange reports the first and last positions from a linear
 * layout manager.
 */
package app.ui.custom

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemBinding
import app.binding.ProfileState
import se.velrivik.pitch.ui.custom.ElementsListView
import java.util.concurrent.Executors
import androidx.paging.PagedList

/**
 * A null itemBinding leaves the current one in place.
 */
@Suppress("unused")
fun ElementsListView.applyItemBinding(itemBinding: ItemBinding<*>?) {
        if (itemBinding != null) {
                this.itemBinding = itemBinding
        }
}
fun ElementsListView.applyItemBindingRegistry(registry: ProfileState?) {
    // A null registry leaves the current registry in place.
    if (registry != null) {
        this.itemBindingRegistry = registry
    }
}

/**
 * Created on first use and shared by every call that submits a plain list.
 */
private val plainListFetchExecutor by lazy { Executors.newSingleThreadExecutor() }

@Suppress("UNCHECKED_CAST")
fun ElementsListView.submitItems(items: List<*>?) {
    // A null list is treated as empty.
    val actualItems = items ?: emptyList<Any>()
    val itemsSubject = this.itemsSubject
    if (actualItems is PagedList<*>) {
        actualItems.runCatching {
            // If this call throws, c is called with null and then again with the same list.
            itemsSubject.c(actualItems as PagedList<Any>)
        }.onFailure {
            itemsSubject.c(null)
            itemsSubject.c(actualItems as PagedList<Any>)
        }
    } else {
        // wraps a plain list so it can be submitted like paged items
        val source = ElementsListView.ItemsSource(actualItems)
        val configBuilder = androidx.paging.PagedList.Config.Builder()
        // One page of the whole list: a page of Int.MAX_VALUE items overflows the paged list's page count.
        configBuilder.b(maxOf(actualItems.size, 1))
        val config = configBuilder.a()
        val builder = androidx.paging.PagedList.Builder(source, config)
        // Commands given to this executor are posted to this list view.
        builder.c = ViewPostExecutor(this)
        // Every call that receives a plain list shares one single-thread executor.
        builder.d = plainListFetchExecutor
        val pagedItems = builder.a()
        pagedItems.runCatching {
            itemsSubject.c(pagedItems as PagedList<Any>)
        }.onFailure {
            itemsSubject.c(null)
            itemsSubject.c(pagedItems as PagedList<Any>)
        }
    }
}


/**
 * Calls the callback only when the layout manager is a LinearLayoutManager; for any other layout
 * manager it does nothing.
 */
fun notifyVisibleRange(visibleRangeCallback: (VisibleRange) -> Unit, listView: ElementsListView) {
        (listView.layoutManager as? LinearLayoutManager)?.let {
                val first = it.Y0()
                val last = it.Z0()
            visibleRangeCallback(VisibleRange(first, last))
        }
}
