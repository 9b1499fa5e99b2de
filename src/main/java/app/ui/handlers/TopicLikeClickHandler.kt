/*
 * Handles a like click on a topic, ignoring the clicked view and item. A confirmed current user
 * likes the topic through the view model. Anyone else is shown the guest like message via
 * MainActivity.showChatBubbleIfAllowed, passing the content view's measured height, and nothing is
 * shown when aParent is null.
 */
package app.ui.handlers

import android.view.View
import app.databinding.TopicDetailsBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew

class TopicLikeClickHandler(
    private val binding: TopicDetailsBinding,
    private val fragment: TopicDetailsFragmentNew
) : Function2<View, Feed, Unit> {

    override fun invoke(view: View, item: Feed) {
        if (CurrentUser.isConfirmed()) {
            fragment.viewModel.likeTopic()
        } else {
            val activity = fragment.aParent
            if (activity != null) {
                MainActivity.showChatBubbleIfAllowed(
                    activity,
                    fragment.getString(R.string.guest_user_like_message),
                    binding.contentView.measuredHeight,
                    2
                )
            }
        }
    }
}
