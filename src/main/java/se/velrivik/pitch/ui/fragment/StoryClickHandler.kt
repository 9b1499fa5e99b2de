/*
 * Handles a tap on a story in FeedFragment by picking either the premium path or a position-based
 * story destination, then navigating or prompting registration. A null story item is logged and
 * recorded to Crashlytics as NoStoryItemException, and no navigation happens.
 */
package se.velrivik.pitch.ui.fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import directions.PremiumPathAction
import directions.StoryPositionAction
import errors.NoStoryItemException
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.model.entities.story.StoryType
import se.velrivik.pitch.utils.classTag
import se.velrivik.pitch.utils.navigateTo
import androidx.navigation.fragment.NavHostFragment

internal class StoryClickHandler(private val fragment: FeedFragment) : (StoryCollection, StoryItem?) -> Unit {
    override fun invoke(it: StoryCollection, storyItem: StoryItem?) {
        if (storyItem != null) {
            val destination = if (!storyItem.canAccess) {
                // Inaccessible items pick the premium path tagged LIVESTREAM for livestreams and
                // STORY for every other type.
                if (storyItem.type == StoryType.LIVESTREAM) {
                    PremiumPathAction(SubscriptionSourceView.LIVESTREAM)
                } else {
                    PremiumPathAction(SubscriptionSourceView.STORY)
                }
            } else {
                val collections = fragment.feedViewModel.storyCollections.value
                // Index of the tapped collection in the view model's list, matched by id; for [A,
                // B, C] with B tapped this gives 1, and a missing list or id gives -1.
                val position = collections?.indexOfFirst { collection -> collection?.id == it.id } ?: -1
                StoryPositionAction(position, it.id, storyItem.id)
            }

            // The bubble appears only for inaccessible items with an unconfirmed user; otherwise
            // the chosen destination is used.
            if (!storyItem.canAccess && !CurrentUser.isConfirmed()) {
                fragment.mainActivity?.showFinishRegistrationBubble(fragment.getString(R.string.guest_user_finish_registration))
            } else {
                NavHostFragment.findNavController(fragment).navigateTo(destination)
            }
        } else {
            fragment.classTag.e.log("No story item provided. Ignoring")
            FirebaseCrashlytics.getInstance().recordException(NoStoryItemException())
        }
    }
}
