/*
 * Handles a tap on a feed entry's comment control in the single-series list. It picks
 * CommentAction when the entry is accessible and PremiumPathAction otherwise. It then navigates
 * there, except that an unconfirmed user without access gets the finish-registration message
 * instead.
 */
package se.velrivik.pitch.ui.fragment.series

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import generated.CommentAction
import premium.PremiumPathAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.navigateTo

class FeedCommentClickHandler(
    private val fragment: SingleSeriesFragment
) : (View, Feed) -> Unit {

    override fun invoke(view: View, feed: Feed) {

        val destination: NavDirections = when (feed.canAccess()) {
            // The flag is true only when the tapped view is R.id.comment, so taps on other views
            // open comments with false.
            true -> CommentAction(feed.id, view.id == R.id.comment)
            false -> PremiumPathAction(SubscriptionSourceView.VIDEO)
        }
        // An unconfirmed user without access never navigates, not even to the premium path. If the
        // main activity is null, nothing happens at all. A confirmed user without access is sent
        // to PremiumPathAction.
        if (!feed.canAccess() && !CurrentUser.isConfirmed()) {
            fragment.getMainActivity()?.showChatBubbleIfAllowed(
                fragment.getString(R.string.guest_user_finish_registration)
            )
        } else {
            fragment.findNavController().navigateTo(destination)
        }
    }
}
