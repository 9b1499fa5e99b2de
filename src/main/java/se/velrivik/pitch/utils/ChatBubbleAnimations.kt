package se.velrivik.pitch.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewPropertyAnimator

/** Slides [view] up into place from [translation] px below while fading it in; call start(). */
fun slideIn(view: View, translation: Float): ViewPropertyAnimator {
    view.clearAnimation()
    view.visibility = View.VISIBLE
    view.translationY = translation
    view.alpha = 0f
    return view.animate().translationY(0f).alpha(1f)
}

/** Slides [view] [translation] px down while fading it out; call start(). */
fun slideOut(view: View, translation: Float): ViewPropertyAnimator =
    view.animate().translationY(translation).alpha(0f)

/** One short grow-and-back of [view] over [duration] ms; call start(). */
fun pulse(view: View, duration: Long): ObjectAnimator =
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).setDuration(duration)

/** Delays the next animation of [view] by [delay] ms. */
fun setAnimationDelay(view: View, delay: Int) {
    view.animate().startDelay = delay.toLong()
}
