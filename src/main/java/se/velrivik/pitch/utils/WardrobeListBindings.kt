package se.velrivik.pitch.utils

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBindingCallbacks
import app.ui.list.ItemClickListener

// The wardrobe screen's list bindings (MyWardrobeBinding).

/** Hides the spinner when [hidden], else shows it. */
fun ContentLoadingProgressBar.bind(hidden: Boolean) {
    if (hidden) hide() else show()
}

/** Shows the items in the list ([BindingAdapters.setItems]). */
fun RecyclerView.setContentState(items: CountState<*>?) = BindingAdapters.setItems(this, items)

/**
 * Gives the list its rows' binding ([BindingAdapters.setItemBinding]); a list with no layout
 * manager yet gets a horizontal one, one product beside the next.
 */
fun RecyclerView.setInitialItemBinding(itemBinding: ItemBindingCallbacks?) {
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    BindingAdapters.setItemBinding(this, itemBinding)
}

/**
 * Tells [listener] the position of the row that is in view: the first row of which at least
 * [visibleFraction] shows, each time the list comes to rest or is laid out again.
 */
fun RecyclerView.setItemClickListener(visibleFraction: Double, listener: ItemClickListener?) {
    if (listener == null) return
    val report = {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val horizontal = layoutManager?.canScrollHorizontally() == true
            val size = if (horizontal) child.width else child.height
            val start = if (horizontal) child.left else child.top
            val end = if (horizontal) child.right else child.bottom
            val visible = minOf(end, if (horizontal) width else height) - maxOf(start, 0)
            val position = getChildAdapterPosition(child)
            if (size > 0 && position != RecyclerView.NO_POSITION && visible >= size * visibleFraction) {
                listener.onItemClick(position)
                break
            }
        }
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) report()
        }
    })
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> report() }
}

/** The click listener of the toolbar's navigation (back) button ([BindingAdapters.setNavigationClickListener]). */
fun Toolbar.setNavigationClickListener(listener: View.OnClickListener?) =
    BindingAdapters.setNavigationClickListener(this, listener)
