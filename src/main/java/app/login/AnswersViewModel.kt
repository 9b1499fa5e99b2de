package app.login

import android.app.Application
import app.lifecycle.ItemModel
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.BaseViewModel

/**
 * Shared by the activity's answer keyboards: the answer the user picked on a step, or the wish to
 * log in instead, goes out to the chat as an event.
 */
class AnswersViewModel(app: Application) : BaseViewModel(app) {

    /** An answer picked on [step] (null when the keyboard had no step bound). */
    data class SubmittedAnswer(val answer: Answer, val step: Step?)

    val answerEvent = ItemModel<SubmittedAnswer>()
    val loginEvent = ItemModel<Unit>()

    fun onLogin() {
        loginEvent.postValue(Unit)
    }

    fun submitAnswer(answer: Answer, step: Step?) {
        answerEvent.postValue(SubmittedAnswer(answer, step))
    }
}
