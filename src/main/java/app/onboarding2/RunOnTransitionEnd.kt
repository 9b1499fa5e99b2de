/*
 * Runs the given action when a transition in the set ends, then removes itself from that set so it
 * fires only once.
 */
package app.onboarding2

import transition.SceneTransition
import transition.SceneTransitionSet
import transitions.TransitionEndListener

class RunOnTransitionEnd(private val transition: SceneTransitionSet, private val endAction: () -> Unit) : TransitionEndListener() {
    override fun onTransitionEnd(transition: SceneTransition) {
        endAction()
        this.transition.removeListener(this)
    }
}
