/*
 * Handles a click on a feed item in FeedFragment by first choosing a destination and then either
 * navigating to it or prompting registration. Feeds the user cannot access lead to the premium
 * path tagged ARTICLE, and accessible ones open FeedDetailAction for the feed id.
 */
package se.velrivik.pitch.ui.fragment

import android.view.View
import directions.PremiumPathAction
import app.ui.handlers.FeedDetailAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.navigateTo
import androidx.navigation.fragment.NavHostFragment

internal class FeedItemClickHandler(private val fragment: FeedFragment) : Function2<View, Feed, Unit> {
    override fun invoke(view: View, it: Feed) {
        val navAction = if (!it.canAccess()) {
            PremiumPathAction(SubscriptionSourceView.ARTICLE)
        } else {
            // The flag is true only when the clicked view is R.id.comment, so tapping the comment
            // view differs from tapping elsewhere.
            FeedDetailAction(it.id, view.id == R.id.comment, null)
        }
        // Only an inaccessible feed with an unconfirmed user shows the bubble; a confirmed user
        // without access still navigates to the premium path.
        if (!it.canAccess() && !CurrentUser.isConfirmed()) {
            fragment.mainActivity?.showFinishRegistrationBubble(fragment.getString(R.string.guest_user_finish_registration))
        } else {
            NavHostFragment.findNavController(fragment).navigateTo(navAction)
        }
    }
}
