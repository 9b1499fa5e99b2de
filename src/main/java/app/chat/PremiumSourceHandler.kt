/*
 * Ignores its Unit argument and navigates from the chat fragment to the premium path, passing the
 * subscription source view NO_ARGUMENT. It uses the fragment's own navigation controller, so the
 * fragment must be hosted in a navigation graph.
 */
package app.chat

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment
import se.velrivik.pitch.utils.navigateTo

internal class PremiumSourceHandler(
    private val fragment: SMAChatFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.findNavController().navigateTo(
            PremiumPathAction(
                SubscriptionSourceView.NO_ARGUMENT
            )
        )
    }
}
