/*
 * Handles a tap on a feed item. A confirmed user toggles the like through the discussion model,
 * and anyone else is shown the guest like message through the main activity, when one is present.
 */
package se.velrivik.pitch.ui.fragment.discuss

import android.view.View
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed

class FeedLikeClickListener(private val fragment: DiscussFragment) : (View, Feed) -> Unit {
    override fun invoke(v: View, feed: Feed) {
        if (CurrentUser.isConfirmed()) {
            fragment.discussModel.toggleTopicLike(feed)
        } else {
            fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(R.string.guest_user_like_message))
        }
    }

}
