// p5: androidx.transition classes under shortened names (TransitionManager, Fade, Slide, TransitionSet, ...).
package p5

import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

typealias a_2 = androidx.transition.AutoTransition
typealias c_2 = androidx.transition.ChangeImageTransform
typealias d_2 = androidx.transition.ChangeBounds
typealias e_2 = androidx.transition.ChangeClipBounds
typealias f_2 = androidx.transition.ChangeTransform
typealias f0_2 = androidx.transition.TransitionValues
typealias i_2 = androidx.transition.Fade
typealias y_2 = androidx.transition.Transition

/** TransitionManager: a begins a delayed transition in the scene root. */
object c0_2 {
    @JvmStatic fun a(sceneRoot: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(sceneRoot, transition)
}

/** TransitionSet: I adds a transition, H a target view. */
open class d0_2 : androidx.transition.TransitionSet() {
    fun I(transition: Transition): d0_2 = apply { addTransition(transition) }
    fun H(target: View): d0_2 = apply { addTarget(target) }
}

/** Slide from the given edge: b adds a target view. */
open class x_2(slideEdge: Int) : androidx.transition.Slide(slideEdge) {
    fun b(target: View): x_2 = apply { addTarget(target) }

    /** The duration in milliseconds. */
    var c: Long
        get() = duration
        set(value) { duration = value }
}
