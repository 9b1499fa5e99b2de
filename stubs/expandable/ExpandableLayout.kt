// Stand-in for the expandable-layout library (package expandable: ExpandableLayout, ExpandableState, CollapsedLayoutListener), which no registry serves.
package expandable

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/** Where an [ExpandableLayout] stands; ordinals 0 and 1 are the two resting states. */
enum class ExpandableState { Collapsed, Expanded, Collapsing, Expanding }

/**
 * A frame that shows only its first [collapsedHeight] pixels when collapsed and its whole content
 * when expanded, animating the height between the two.
 */
open class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var showButton: Boolean = true
    var showShadow: Boolean = true
    var collapsedHeight: Int = 0
    var state: ExpandableState = ExpandableState.Collapsed
        private set
    private var animationDuration: Long = 300L

    fun setAnimationDuration(duration: Int) {
        animationDuration = duration.toLong()
    }

    /** The height of the whole content, measured at the current width. */
    private fun expandedHeight(): Int {
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return measuredHeight
    }

    private fun animateHeight(from: Int, to: Int, animate: Boolean, moving: ExpandableState, end: ExpandableState) {
        if (!animate) {
            setHeight(to)
            state = end
            return
        }
        state = moving
        ValueAnimator.ofInt(from, to).apply {
            duration = animationDuration
            addUpdateListener { setHeight(it.animatedValue as Int) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    state = end
                }
            })
            start()
        }
    }

    private fun setHeight(height: Int) {
        layoutParams?.let {
            it.height = height
            layoutParams = it
        }
    }

    /** [immediate] skips the animation even when [animate] is set. */
    fun expand(animate: Boolean, immediate: Boolean) {
        if (state == ExpandableState.Expanded || state == ExpandableState.Expanding) return
        animateHeight(height, expandedHeight(), animate && !immediate, ExpandableState.Expanding, ExpandableState.Expanded)
    }

    fun collapse(animate: Boolean, immediate: Boolean) {
        if (state == ExpandableState.Collapsed || state == ExpandableState.Collapsing) return
        animateHeight(height, collapsedHeight, animate && !immediate, ExpandableState.Collapsing, ExpandableState.Collapsed)
    }

    fun toggleExpand() {
        when (state) {
            ExpandableState.Collapsed -> expand(true, false)
            ExpandableState.Expanded -> collapse(true, false)
            else -> Unit
        }
    }

    /** Sets the height of the resting state without animating (after the first layout). */
    internal fun applyState() {
        setHeight(if (state == ExpandableState.Collapsed) collapsedHeight else expandedHeight())
    }
}

/** On the first layout, sets the layout to the height of its resting state and stops listening. */
class CollapsedLayoutListener(
    private val layout: ExpandableLayout,
    private val observed: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        observed.viewTreeObserver.removeOnGlobalLayoutListener(this)
        layout.applyState()
    }
}
