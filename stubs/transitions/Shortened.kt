// Joins the shortened transitions name that the first commit uses: androidx.transition's listener adapter.
package transitions

/** Transition.TransitionListener with empty members; subclasses override only onTransitionEnd. */
typealias TransitionEndListener = androidx.transition.TransitionListenerAdapter
