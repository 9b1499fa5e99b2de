// Joins the shortened androidx.recyclerview.widget names that the first commit uses to RecyclerView's own classes.
package androidx.recyclerview.widget

import android.content.Context

/** DiffUtil. */
object h_2 {
    /** DiffUtil.ItemCallback. */
    abstract class e_2<T> : DiffUtil.ItemCallback<T>()
}

/** LinearSmoothScroller, with the members its subclasses override under their shortened names. */
open class m_2(context: Context) : LinearSmoothScroller(context) {
    /** SmoothScroller.getTargetPosition / setTargetPosition. */
    var a: Int
        get() = targetPosition
        set(value) {
            targetPosition = value
        }

    /** LinearSmoothScroller.getVerticalSnapPreference. */
    open fun m(): Int = super.getVerticalSnapPreference()

    /** LinearSmoothScroller.onStop. */
    open fun e() = super.onStop()

    override fun getVerticalSnapPreference(): Int = m()

    override fun onStop() = e()
}

/** LinearSnapHelper. */
open class n_2 : LinearSnapHelper() {
    /** SnapHelper.attachToRecyclerView. */
    fun a(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
