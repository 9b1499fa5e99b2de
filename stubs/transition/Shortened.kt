// Joins the shortened transition names that the first commit uses to androidx.transition's classes.
package transition

/** androidx.transition.Transition. */
typealias SceneTransition = androidx.transition.Transition

/** androidx.transition.TransitionSet. */
typealias SceneTransitionSet = androidx.transition.TransitionSet
