package animations

import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * An animation of progress alone: it moves nothing on screen, it runs its interpolated time from
 * 0 to 1 ([progress]) over its duration, beside the animations of a set that it times.
 */
class ProgressAnimation : Animation() {

    /** How far the animation has run, from 0 to 1. */
    var progress: Float = 0f
        private set

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        progress = interpolatedTime
    }
}
