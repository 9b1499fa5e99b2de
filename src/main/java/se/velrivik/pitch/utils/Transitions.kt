package se.velrivik.pitch.utils

import androidx.transition.Transition

/** One TransitionSet that runs the given transitions together (p5.d0_2, whose H adds a target). */
fun transitionSetOf(vararg transitions: Transition): p5.d0_2 =
    p5.d0_2().apply { transitions.forEach { addTransition(it) } }

/** The same set, under the name some screens use. */
fun combineTransitions(vararg transitions: Transition): p5.d0_2 = transitionSetOf(*transitions)
