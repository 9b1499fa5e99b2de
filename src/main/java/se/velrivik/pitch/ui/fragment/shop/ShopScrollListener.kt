/*
 * Watches the shop grid's scrolling and calls resetScrollState on the fragment during upward
 * movement when gridLayoutManager?.V0() returns 0. This happens either while the user drags or
 * once an upward scroll settles to idle.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.recyclerview.widget.RecyclerView

class ShopScrollListener(private val fragment: ShopFragment)  : RecyclerView.OnScrollListener() {

    var scrolledUp = false
    var isDragging = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        isDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolledUp) {
            if (fragment.gridLayoutManager?.V0() == 0) {
                fragment.resetScrollState()
            }
        }
        super.onScrollStateChanged(recyclerView, newState)
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only the latest delta counts: any downward or zero move clears the flag.
        scrolledUp = dy < 0
        if (isDragging  && scrolledUp) {
            if (fragment.gridLayoutManager?.V0() == 0) {
                fragment.resetScrollState()
            }
        }
    }

}
