/*
 * Copies each animation frame's value, cast to Int, onto the view as its background color.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.View

class BackgroundColorListener(private val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.setBackgroundColor(animation.animatedValue as Int)
    }
}
