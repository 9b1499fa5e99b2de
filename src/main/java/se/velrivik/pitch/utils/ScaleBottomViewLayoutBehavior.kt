package se.velrivik.pitch.utils

import android.graphics.Rect
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Scales a view at the bottom of a CoordinatorLayout (the register chat's profile card) with the
 * scrolling of the list above it: scrolling down shrinks it to [minScale], scrolling up grows it
 * back to full size. The list gets a bottom gap under its last item, so the card never covers it.
 * ShowOnScaleFabBehavior shows its button once the card is at [minScale].
 */
class ScaleBottomViewLayoutBehavior(private val bottomMargin: Int) : CoordinatorLayout.Behavior<View>() {

    val minScale: Float = 0.5f

    /** The list this behavior listens to, once the layout has found it. */
    var recyclerView: RecyclerView? = null
        private set

    /** The scroll listener added to [recyclerView]. */
    var scrollListener: RecyclerView.OnScrollListener? = null
        private set

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is RecyclerView && recyclerView == null) {
            attach(dependency, child)
        }
        return dependency is RecyclerView
    }

    private fun attach(list: RecyclerView, child: View) {
        recyclerView = list
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val height = child.height.takeIf { it > 0 } ?: return
                val scale = (child.scaleY - dy.toFloat() / height).coerceIn(minScale, 1f)
                child.pivotY = height.toFloat()
                child.scaleX = scale
                child.scaleY = scale
            }
        }
        scrollListener = listener
        list.addOnScrollListener(listener)
        list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val last = (parent.adapter?.itemCount ?: 0) - 1
                if (parent.getChildAdapterPosition(view) == last) {
                    outRect.bottom = (child.height * minScale).toInt() + bottomMargin
                }
            }
        })
    }
}
