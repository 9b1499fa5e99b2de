/*
 * Sizes each child added to a RecyclerView to widthRatio of the parent's measured width, and asks
 * for a new layout whenever the adapter's item count differs from the last one seen.
 */
package se.velrivik.pitch.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChildWidthListener(private val widthRatio: Double, private val recyclerView: RecyclerView) : ViewGroup.OnHierarchyChangeListener {
    private var lastItemCount = 0

    override fun onChildViewRemoved(parent: View?, child: View?) {
        notifyItemCountChanged()
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child != null && parent != null) {
            val params = child.layoutParams
            // Ratio 0.8 on a 1000 px parent gives 800 px; an unmeasured parent gives width 0.
            params.width = (parent.measuredWidth * widthRatio).toInt()
            child.layoutParams = params
            notifyItemCountChanged()
        }
    }

    fun notifyItemCountChanged() {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count != lastItemCount) {
            lastItemCount = count
            // Posted so the layout request runs after the current hierarchy callback has returned.
            recyclerView.post { recyclerView.requestLayout() }
        }
    }
}
