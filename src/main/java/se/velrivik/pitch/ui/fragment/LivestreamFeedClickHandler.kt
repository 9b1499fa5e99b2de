/*
 * Handles a click on a livestream feed item in FeedFragment by choosing a destination, then either
 * navigating or prompting an unconfirmed user to finish registration. Without access it targets
 * the premium path tagged VIDEO, and with access it targets FeedToVideoDetailsAction.
 */
package se.velrivik.pitch.ui.fragment

import android.view.View
import directions.PremiumPathAction
import app.ui.handlers.FeedToVideoDetailsAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.navigateTo
import androidx.navigation.fragment.NavHostFragment

internal class LivestreamFeedClickHandler(private val fragment: FeedFragment) : Function2<View, Feed, Unit> {
    override fun invoke(
        view: View,
        it: Feed
    ) {
        val destination = if (!it.canAccess()) {
            PremiumPathAction(SubscriptionSourceView.VIDEO)
        } else {
            // Passes the feed id, type == LIVESTREAM, whether R.id.comment was clicked, and live
            // with null treated as false.
            FeedToVideoDetailsAction(
                it.id, it.type == Type.LIVESTREAM, view.id == R.id.comment, it.live ?: false
            )
        }
        // A confirmed user without access still navigates, landing on the premium path.
        if (!it.canAccess() && !CurrentUser.isConfirmed()) {
            fragment.mainActivity?.showFinishRegistrationBubble(fragment.getString(R.string.guest_user_finish_registration))
        } else {
            NavHostFragment.findNavController(fragment).navigateTo(destination)
        }
    }
}
