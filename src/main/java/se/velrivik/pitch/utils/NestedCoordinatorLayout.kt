/*
 * Carries nested scrolling across two levels: as a parent, it receives its children's scroll
 * callbacks and lets the CoordinatorLayout behaviours act first; as a child, it passes what
 * remains to its own scrolling parent through a NestedScrollingChildHelper. Each callback it
 * receives is mirrored by a matching start, dispatch or stop call upward, so the outer parent's
 * scroll session begins and ends with the inner one. Every NestedScrollingChild3 method forwards
 * to that helper.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper

/**
 * A CoordinatorLayout that sits inside another scrolling parent: the nested scrolls of its
 * children go to its own behaviours first and are then handed on to the parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * Holds the link to the outer parent. Nested scrolling is switched on here because the call
     * that View's constructor makes to setNestedScrollingEnabled comes before the helper exists
     * and has no effect.
     */
    private val childHelper = NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val handled = super.onStartNestedScroll(child, target, axes, type)
        // startNestedScroll is evaluated first so the outer parent joins even when no behaviour
        // accepts. The result is true if either side accepts, so the later pre-scroll and scroll
        // callbacks still arrive.
        return startNestedScroll(axes, type) || handled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val ownConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, ownConsumed, type)
        val parentConsumed = IntArray(2)
        // Only the part the behaviours left is offered upward. For example, with dy 30, if the
        // behaviours take 10, the parent is offered 20; if it takes 5, consumed[1] becomes 15.
        dispatchNestedPreScroll(dx - ownConsumed[0], dy - ownConsumed[1], parentConsumed, null, type)
        consumed[0] = ownConsumed[0] + parentConsumed[0]
        consumed[1] = ownConsumed[1] + parentConsumed[1]
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // The consumed array may already hold amounts from the caller, so the values before the
        // call are kept to measure only what the behaviours took.
        val beforeX = consumed[0]
        val beforeY = consumed[1]
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        val ownX = consumed[0] - beforeX
        val ownY = consumed[1] - beforeY
        // What the behaviours took moves from unconsumed to consumed. For example, with
        // dyUnconsumed 20 and 8 taken, the parent sees dyConsumed + 8 and 12 left, and adds its
        // own share into consumed.
        dispatchNestedScroll(dxConsumed + ownX, dyConsumed + ownY, dxUnconsumed - ownX, dyUnconsumed - ownY, null, type, consumed)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // The outer session is stopped after the behaviours have handled the stop.
        stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Called by View's constructor, before the helper exists.
        @Suppress("SENSELESS_COMPARISON")
        if (childHelper != null) childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?,
        type: Int, consumed: IntArray
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
