/*
 * Records a man-of-the-match vote for a logged-in user. It marks the answer as selected, posts it
 * to the poll API and keeps the subscription in the view model under a fixed key. Guests get the
 * poll-and-quiz login prompt instead.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.PollAnswerBody

import socialfeed.ManOfTheMatchAnswerAction
import app.quiz.ManOfTheMatchErrorHandler

import functions.RetryFunctions
import operators.RetryOperator
import observables.Observables

class ManOfTheMatchAnswerHandler(val fragment: SocialPagerFragment) : (ManOfTheMatch.ManOfTheMatchAnswer) -> Unit {
    override fun invoke(it: ManOfTheMatch.ManOfTheMatchAnswer) {
        if (CurrentUser.isLoggedIn()) {
            with(fragment.viewModel) {
                // The answer is marked as selected before the request goes out. The error handler
                // receives this same answer and the view model.
                it.selectAnswer()
                // The poll id comes from the answer's parent. The request body carries only the
                // answer's own id.
                val request = quizRepository.api.answerPoll(it.parentPollId, PollAnswerBody(it.id))
                val defaultAction = RetryFunctions.DEFAULT
                // Sends the answer and keeps the subscription under its key
                putDisposable(
                    "answerOnMotm",
                    Observables.subscribe(
                        RetryOperator(request, defaultAction, defaultAction, ManOfTheMatchAnswerAction()),
                        ManOfTheMatchErrorHandler(it, this),
                        null,
                        2,
                    ),
                )
            }
        } else {
            // No prompt is shown while the fragment has no main activity.
            fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(R.string.guest_user_poll_quiz))
        }
    }
}
