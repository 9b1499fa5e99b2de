/*
 * Animates a view's rotation between two scenes: both capture passes store a rotation under one
 * key, and createAnimator compares the two and builds an ObjectAnimator only when they differ.
 */
package app.transition.rotate

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Transition

@TargetApi(14)
class RotationTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.a[PROPNAME_ROTATION] = transitionValues.b.rotation
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.a[PROPNAME_ROTATION] = transitionValues.b.rotation
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Without both snapshots there is nothing to interpolate, so no animator is made.
        if (startValues == null || endValues == null) return null
        val startRotation = startValues.a[PROPNAME_ROTATION] as Float
        val endRotation = endValues.a[PROPNAME_ROTATION] as Float
        var anim: Animator? = null
        // Equal angles, such as 90f and 90f, return null, so no empty animation runs.
        if (startRotation != endRotation) {
            val view = endValues.b
            // Sets the start angle first, so the end rotation doesn't show before the animator
            // starts.
            view.rotation = startRotation
            anim = ObjectAnimator.ofFloat(endValues.b, View.ROTATION, startRotation, endRotation)
        }
        return anim
    }

    companion object {
        private const val PROPNAME_ROTATION = "android:rotate:rotation"
    }

}
