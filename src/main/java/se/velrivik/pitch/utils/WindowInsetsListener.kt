/*
 * Publishes the top and bottom system window insets to the owner's enterState and exitState, then
 * flushes pending bindings. If the owner animates transitions, it also passes the insets to each
 * child of the binding root.
 */
package se.velrivik.pitch.utils

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

internal class WindowInsetsListener(private val owner: BaseBindingFragment<*>) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        owner.enterState.value = insets.systemWindowInsetTop
        owner.exitState.value = insets.systemWindowInsetBottom

        // Pending binding changes are applied at once, before any child gets the insets.
        owner.binding?.executePendingBindings()

        return if (owner.shouldAnimateTransition()) {
            val root = owner.binding?.root as? ViewGroup
            var isConsumed = false
            if (root != null) {
                val childCount = root.childCount
                // Every child gets the insets, even after an earlier child has consumed them. For
                // example, with three children where only the second consumes, the result is still
                // consumed.
                for (index in 0 until childCount) {
                    val childConsumed = root.getChildAt(index).dispatchApplyWindowInsets(insets).isConsumed
                    if (childConsumed) isConsumed = true
                }
            }
            if (isConsumed) insets.consumeSystemWindowInsets() else insets
        } else {
            // Without transition animation the insets are returned unchanged and are not sent to
            // the children here.
            insets
        }
    }
}
