/*
 * Runs after a poll answer succeeds. It clears the loading flag, lowers the unanswered count by
 * one and tracks a poll event keyed by the parent poll's id.
 */
package app.quiz

import app.tracking.PollEvent
import app.tracking.types.EventType
import io.reactivex.functions.Action
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.ui.fragment.social.SocialViewModel

class PollAnswerRunnable(private val fragment: SocialViewModel, private val pollAnswer: Poll.PollAnswer) : Action {
    override fun run() {
        fragment.quizLoading.postValue(false)
        // If the count has no value yet, minus is skipped and null is posted.
        fragment.unansweredCount.postValue(fragment.unansweredCount.value?.minus(1))
        val pollEvent = PollEvent(EventType.POLL, pollAnswer.parentPollId.toString())
        pollEvent.track(androidx.activity.u_2.f)
    }
}
