/*
 * Opens a tapped quiz. For a logged-in user, the social view model loads the quiz by its id.
 * Guests get the same poll-and-quiz login prompt instead.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.social.Quiz

class QuizAnswerHandler(val fragment: SocialPagerFragment) : (Quiz) -> Unit {
    override fun invoke(it: Quiz) {
        if (CurrentUser.isLoggedIn()) {
            fragment.viewModel.loadQuiz(it.id)
        } else {
            fragment.mainActivity?.showChatBubbleIfAllowed(
                fragment.getString(R.string.guest_user_poll_quiz),
            )
        }
    }
}
