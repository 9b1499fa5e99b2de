/*
 * Animator update listener that applies each frame's value to the like button as icon padding.
 */
package app.ui.custom

import android.animation.ValueAnimator
import se.velrivik.pitch.ui.custom.LikeButton

class LikeButtonAnimatorListener(val button: LikeButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast fails.
        button.setIconPadding(animation.animatedValue as Int)
    }

}
