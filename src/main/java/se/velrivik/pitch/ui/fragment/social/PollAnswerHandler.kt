/*
 * Handles a tap on a poll answer. A logged-in user's answer is submitted through the social view
 * model, and a poll ad is then loaded for it. Guests see the login prompt bubble.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.social.Poll

import app.feed2.PollViewModel

class PollAnswerHandler(val fragment: SocialPagerFragment) : (Poll.PollAnswer) -> Unit {
    override fun invoke(it: Poll.PollAnswer) {
        if (CurrentUser.isLoggedIn()) {
            fragment.viewModel.answerPoll(it)
            (fragment.pagerViewModel.value as PollViewModel).loadPollAd(it, null)
        } else {
            // No prompt is shown while the fragment has no main activity.
            fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(R.string.guest_user_poll_quiz))
        }
    }
}
