package selection

import android.view.View

/**
 * The gift shelf's name for [app.subscription.SubscriptionActionListener]: the shelf animates a
 * card when its selection changes.
 */
interface SubscriptionActionListener : app.subscription.SubscriptionActionListener {
    fun animateSelected(v: View, isSelected: Boolean)

    override fun onItemSelectionChanged(view: View, isSelected: Boolean) = animateSelected(view, isSelected)
}
