package se.velrivik.pitch.utils

import androidx.transition.Transition
import androidx.transition.TransitionSet

/** One TransitionSet that runs the given transitions together. */
fun transitionSetOf(vararg transitions: Transition): TransitionSet =
    TransitionSet().apply { transitions.forEach { addTransition(it) } }

/** The same set, under the name some screens use. */
fun combineTransitions(vararg transitions: Transition): TransitionSet = transitionSetOf(*transitions)
