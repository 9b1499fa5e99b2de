/*
 * Handles a tap on a feed item. It first chooses a destination, then either navigates there or,
 * for a locked item and an unregistered user, shows a snackbar prompting them to finish
 * registration.
 */
package se.velrivik.pitch.ui.fragment

import android.view.View
import app.ui.handlers.FeedToArticleDetailsAction
import androidx.navigation.fragment.NavHostFragment
import navigation.PremiumPathAction
import androidx.navigation.NavDirections
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.navigateTo

class FeedItemClickListener(private val fragment: FeedFragment) : Function2<View, Feed, Unit> {
	override operator fun invoke(p1: View, p2: Feed) {
		val direction: NavDirections
		// Locked items route to the premium path, tagged with the article source view.
		if (!p2.canAccess()) {
			val premiumPath = SubscriptionSourceView.ARTICLE
			direction = PremiumPathAction(premiumPath)
		} else {
			val id = p2.id
			// A tap on the comment view opens article details with comments shown. A tap on any
			// other view opens it without them.
			val openComments = p1.id == R.id.comment
			direction = FeedToArticleDetailsAction(id, openComments)
		}
		val canAccess = p2.canAccess()
		// A registered user tapping a locked item still navigates, to the premium path.
		if (!canAccess && !CurrentUser.isRegistered()) {
			val activity = fragment.mainActivity()
			// If the fragment has no main activity, the tap does nothing.
			if (activity != null) {
				MainActivity.showSnackbar(activity,
						fragment.getString(R.string.guest_user_finish_registration), 0, 6)
			}
		} else {
			navigateTo(NavHostFragment.findNavController(fragment), direction)
		}
	}
}
