package se.velrivik.pitch.utils

import android.view.View
import androidx.annotation.AnimRes

/** Plays view animations from resources. */
object ViewAnimations {

    /** Plays [animRes] on [view] and runs [onAnimationEnd] when it ends. */
    fun playAnimation(view: View, @AnimRes animRes: Int, onAnimationEnd: () -> Unit) =
        view.animateWithCallback(animRes, onAnimationEnd)
}
