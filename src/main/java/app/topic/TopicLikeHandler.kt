/*
 * Toggles the like on a topic only for a confirmed current user. For anyone else, it asks the main
 * activity, if present, to show the guest like message.
 */
package app.topic

import android.view.View
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.activity.MainActivity

internal class TopicLikeHandler(private val fragment: DiscussPageFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, topic: Feed) {
        if (CurrentUser.isConfirmed) fragment.discussViewModel.toggleTopicLike(topic)
        else fragment.run { mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_like_message)) }
    }
}
