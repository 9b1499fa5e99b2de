/*
 * Handles a tap on a quiz or poll in the club comments. For a confirmed user, it fetches that quiz
 * by id, maps the result through QuizNormalizer and hands it to QuizResultHandler. Any other user
 * sees a chat bubble with the guest message instead.
 */
package app.items

import app.feed.QuizNormalizer
import app.feed.TaggedCallback
import app.feed2.QuizResultHandler
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.social.Quiz

internal class QuizPollClickHandler(private val fragment: ClubCommentsFragment) : (Quiz) -> Unit {
    override fun invoke(it: Quiz) {
        val quiz: Quiz = it
        if (CurrentUser.isConfirmed()) {
            val viewModel = fragment.viewModel
            val quizRequest = viewModel.quizRepository.api.getQuiz(quiz.id)
            // The subscription is handed to the view model under the key "getQuiz" instead of
            // being kept by this handler.
            viewModel.addDisposable(
                    "getQuiz",
                    SingleMap(quizRequest, TaggedCallback(4, QuizNormalizer)).subscribeBy(onSuccess = QuizResultHandler(viewModel))
            )
        } else {
            // The safe call means no message is shown while the fragment has no main activity.
            fragment.mainActivity?.showChatBubbleIfAllowed(
                    fragment.getString(R.string.guest_user_poll_quiz)
            )
        }
    }
}
