package elements

import android.view.View
import app.binding.ItemBindingCallbacks
import app.ui.custom.ElementsListViewKt
import app.ui.custom.VisibleRange
import app.ui.custom.notifyVisibleRange
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.utils.BindingAdapters

// The list helpers under the names the season leaderboards' binding calls them by.

/** Shows the list's rows through [itemBinding] ([BindingAdapters.setItemBinding]); null keeps the current one. */
fun applyItemBinding(view: ElementsListView, itemBinding: ItemBindingCallbacks?) {
    if (itemBinding != null) {
        BindingAdapters.setItemBinding(view, itemBinding)
    }
}

/** Shows the given items in the list ([ElementsListViewKt.submitItems]). */
fun submitItems(view: ElementsListView, items: List<*>?) = ElementsListViewKt.submitItems(view, items)

/** Tells [visibleRangeCallback] which rows [listView] shows after each layout (the scroll side is ElementsScrollListener). */
class ElementsLayoutListener(val visibleRangeCallback: (VisibleRange) -> Unit,
                             val listView: ElementsListView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        notifyVisibleRange(visibleRangeCallback, listView)
    }
}
