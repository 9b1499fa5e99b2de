package se.velrivik.pitch.utils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid (two columns until the layout sets another span count) that scrolls only while
 * [scrollEnabled]: the shop's products sit in a scroll view that scrolls them. [loadingMore] marks
 * that the next page of products was asked for.
 */
class NonScrollableGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int = 2
) : GridLayoutManager(context, spanCount) {

    var scrollEnabled = false

    var loadingMore = false

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    /** The first completely visible item's position (LinearLayoutManager's, by its shortened name). */
    fun V0(): Int = findFirstCompletelyVisibleItemPosition()
}
