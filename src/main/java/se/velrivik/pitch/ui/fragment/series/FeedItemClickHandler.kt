/*
 * Opens a feed entry as a stream when it is tapped in the single-series list. Accessible entries
 * go to StreamAction and the rest go to PremiumPathAction. An unconfirmed user who lacks access is
 * shown the finish-registration message instead of being navigated anywhere.
 */
package se.velrivik.pitch.ui.fragment.series

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import generated.StreamAction
import premium.PremiumPathAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.navigateTo

class FeedItemClickHandler(
    private val fragment: SingleSeriesFragment
) : (View, Feed) -> Unit {

    override fun invoke(view: View, feed: Feed) {

        val destination: NavDirections = when (feed.canAccess()) {
            // The arguments are the id, whether the type is LIVESTREAM, whether the tapped view is
            // R.id.comment, and live with null treated as false. For example, a LIVESTREAM entry
            // with live null yields (id, true, …, false).
            true -> StreamAction(
                feed.id,
                feed.type == Type.LIVESTREAM,
                view.id == R.id.comment,
                feed.live ?: false
            )
            false -> PremiumPathAction(SubscriptionSourceView.VIDEO)
        }
        // The chat bubble appears only if getMainActivity() returns non-null; otherwise the tap
        // does nothing.
        if (!feed.canAccess() && !CurrentUser.isConfirmed()) {
            fragment.getMainActivity()?.showChatBubbleIfAllowed(
                fragment.getString(R.string.guest_user_finish_registration)
            )
        } else {
            fragment.findNavController().navigateTo(destination)
        }
    }
}
