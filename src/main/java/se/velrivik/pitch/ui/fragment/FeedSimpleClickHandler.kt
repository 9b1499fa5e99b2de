/*
 * Handles a click on a simple video feed item in FeedFragment: picks a destination, then navigates
 * or asks an unconfirmed user to finish registration. Without access the destination is the
 * premium path tagged VIDEO; with access it is YoutubeVideoDetailsAction for the feed id.
 */
package se.velrivik.pitch.ui.fragment

import android.view.View
import directions.PremiumPathAction
import app.ui.handlers.YoutubeVideoDetailsAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.navigateTo
import androidx.navigation.fragment.NavHostFragment

internal class FeedSimpleClickHandler(private val fragment: FeedFragment) : Function2<View, Feed, Unit> {
    override fun invoke(view: View, feed: Feed) {
        val destination = if (!feed.canAccess()) {
            PremiumPathAction(SubscriptionSourceView.VIDEO)
        } else {
            // The second argument is true only when the clicked view is R.id.comment.
            YoutubeVideoDetailsAction(feed.id, view.id == R.id.comment)
        }
        // The bubble replaces navigation only when access is denied and the user is unconfirmed; a
        // mainActivity of null means nothing happens.
        if (!feed.canAccess() && !CurrentUser.isConfirmed()) {
            fragment.mainActivity?.showFinishRegistrationBubble(fragment.getString(R.string.guest_user_finish_registration))
        } else {
            NavHostFragment.findNavController(fragment).navigateTo(destination)
        }
    }
}
