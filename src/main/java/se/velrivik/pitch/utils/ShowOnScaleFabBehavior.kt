/*
 * CoordinatorLayout behavior for a floating action button that depends on a sibling driven by
 * ScaleBottomViewLayoutBehavior. Whenever that sibling changes, it lifts the button above the
 * sibling's scaled height and scales the button against the sibling's scale, making it invisible
 * at scale zero. It accepts vertical nested scrolls only.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.min

/**
 * Behavior that controls showing and scale of a FAB by the scale of its anchor
 * <p>
 * Shows the FAB when the scale of the anchor equals to anchor.minScale,
 * hides the FAB other way
 */
class ShowOnScaleFabBehavior : CoordinatorLayout.Behavior<FloatingActionButton> {
    constructor() {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        return dependency.layoutParams is CoordinatorLayout.LayoutParams &&
            (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior is ScaleBottomViewLayoutBehavior
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        // Example: a 200 px sibling at scaleY 0.5 puts the button 100 px up.
        child.translationY = -dependency.height.toFloat() * dependency.scaleY

        val behavior = (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? ScaleBottomViewLayoutBehavior
        // Without that behavior, minScale is 0.
        val minScale = behavior?.minScale ?: 0f

        // With minScale 0.5, a sibling at scale 1 gives 1 - (0.5/0.5)*1 = 0, so the button is
        // hidden; at scale 0.5 it gives 1 - 0 = 1, full size.
        val scaleX = 1 - (dependency.scaleX - minScale) / (1 - minScale) * dependency.scaleX
        val scaleY = 1 - (dependency.scaleY - minScale) / (1 - minScale) * dependency.scaleY
        val scale = min(scaleX, scaleY)
        child.visibility = if (scale == 0f) View.INVISIBLE else View.VISIBLE

        child.scaleX = scaleX
        child.scaleY = scaleY
        return true
    }
}
