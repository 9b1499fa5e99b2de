package app.subscription

import android.view.View

/**
 * Hears a premium card (subscription or gift) become selected or deselected, to show the change on
 * the card's view.
 */
interface SubscriptionActionListener {
    fun onItemSelectionChanged(view: View, isSelected: Boolean)
}
