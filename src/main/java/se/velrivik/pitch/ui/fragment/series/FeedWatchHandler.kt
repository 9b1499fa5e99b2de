/*
 * Opens a feed entry's watch screen from the single-series list. It tracks a WatchEvent first,
 * then chooses between WatchAction and PremiumPathAction based on access. An unconfirmed user
 * without access gets the finish-registration message instead of navigation.
 */
package se.velrivik.pitch.ui.fragment.series

import android.view.View
import androidx.activity.u_2
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import events.WatchEvent
import generated.WatchAction
import premium.PremiumPathAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.navigateTo

class FeedWatchHandler(
    private val fragment: SingleSeriesFragment
) : (View, Feed) -> Unit {

    override fun invoke(view: View, feed: Feed) {

        // The event is tracked on every invocation and before the access check, so it is recorded
        // even when the user is blocked or redirected to the premium path.
        WatchEvent(feed.isNew).track(u_2.f)
        val destination: NavDirections = when (feed.canAccess()) {
            // WatchAction takes the same arguments as StreamAction in FeedItemClickHandler: id,
            // whether the type is LIVESTREAM, whether the tapped view is R.id.comment, and live
            // defaulting to false.
            true -> WatchAction(
                feed.id,
                feed.type == Type.LIVESTREAM,
                view.id == R.id.comment,
                feed.live ?: false
            )
            false -> PremiumPathAction(SubscriptionSourceView.VIDEO)
        }
        if (!feed.canAccess() && !CurrentUser.isConfirmed()) {
            fragment.getMainActivity()?.showChatBubbleIfAllowed(
                fragment.getString(R.string.guest_user_finish_registration)
            )
        } else {
            fragment.findNavController().navigateTo(destination)
        }
    }
}
