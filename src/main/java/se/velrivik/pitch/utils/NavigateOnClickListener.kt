/*
 * On click, navigates from the source view's nav controller to a fixed destination, first
 * vibrating briefly if haptics are enabled. Transition views that have names go along as shared
 * elements, and runCatching swallows any navigation failure.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras

class NavigateOnClickListener(private val sourceView: TextView, @IdRes private val navigationId: Int): View.OnClickListener {

    /**
     * Vibration runs only when this is exactly true; null or false skips it.
     */
    private val hapticEnabled: Boolean? = null

    // Views whose transition names are passed on as shared elements
    private val firstTransitionView: View? = null
    private val secondTransitionView: View? = null
    private val thirdTransitionView: View? = null
    private val fourthTransitionView: View? = null
    private val fifthTransitionView: View? = null

    override fun onClick(view: View) {

        val destinationId = navigationId
        val sourceView = sourceView
        // If no vibrator service is returned, the feedback is skipped and navigation still
        // follows.
        if (hapticEnabled == true) {
            (view.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.let { vibrator ->
                when {
                    // API 29 and above use the predefined tick; API 26 to 28 use a 32 ms one-shot
                    // at default amplitude; older versions use the deprecated 32 ms call.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        vibrator.vibrate(VibrationEffect.createOneShot(32, VibrationEffect.DEFAULT_AMPLITUDE))
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(32)
                    }
                }
            }
        }
        // A view joins the list only if it is non-null and has a transition name, kept in order
        // first to fifth.
        val nodePairs = mutableListOf<Pair<View, String>>()
        firstTransitionView?.transitionName?.let {
            nodePairs.add(Pair(firstTransitionView, firstTransitionView.transitionName))
        }
        secondTransitionView?.transitionName?.let {
            nodePairs.add(Pair(secondTransitionView, secondTransitionView.transitionName))
        }
        thirdTransitionView?.transitionName?.let {
            nodePairs.add(Pair(thirdTransitionView, thirdTransitionView.transitionName))
        }
        fourthTransitionView?.transitionName?.let {
            nodePairs.add(Pair(fourthTransitionView, fourthTransitionView.transitionName))
        }
        fifthTransitionView?.transitionName?.let {
            nodePairs.add(Pair(fifthTransitionView, fifthTransitionView.transitionName))
        }

        // A missing nav controller or a rejected navigation is discarded here rather than crashing
        // the click.
        runCatching {
            sourceView.findNavController().navigateSafely(
                    destinationId,
                    null,
                    null,
                    if (nodePairs.isEmpty()) {
                        null
                    } else {
                        // For example, two named views give extras that map both views to their
                        // names; an empty list passes null instead.
                        FragmentNavigatorExtras(*nodePairs.toTypedArray())
                    }
            )
        }
    }
}
