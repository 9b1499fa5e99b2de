package app.chat

import android.app.Application
import app.sma.throwCrash
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.model.entities.sma.SMAStepAnswerPayload
import se.velrivik.pitch.utils.BaseViewModel
import livedata.ItemModel

/**
 * Shared between fragments of one activity. Every output is an ItemModel event set with postValue.
 */
class OnboardingStepViewModel(
    app: Application
) : BaseViewModel(app) {

    val chatStepEvents = ItemModel<ChatStep>()
    val reactionEvents = ItemModel<Reaction>()
    val enabledEvents = ItemModel<Boolean>()
    val answerTypeEvents = ItemModel<Answer.Type>()

    val stepEvents = ItemModel<Step>()
    val closeEvents = ItemModel<Unit>()
    val postNextEvents = ItemModel<PostNextEvent>()

    /**
     * toString labels the event as OnPostNext rather than PostNextEvent.
     */
    data class PostNextEvent(val payload: SMAStepAnswerPayload, val answer: Answer?, val step: Step, val attachMessage: Boolean) {
        override fun toString(): String =
            "OnPostNext(payload=$payload, answer=$answer, step=$step, attachMessage=$attachMessage)"
    }

    var selectedAnswer: Answer? = null

    /** Reads picked files (their names, sizes and thumbnails) with the application's context. */
    val attachmentLoader = se.velrivik.pitch.utils.ContextHolder(app)

    /**
     * Answers whose stepId matches no Step are dropped without an event. A known step outside the
     * five handled below throws instead.
     */
    fun postAnswer(answer: Answer, attachMessage: Boolean) {
        val step = Step.getStepById(answer.stepId) ?: return
        postNextEvents.postValue(
            PostNextEvent(
                when (Step.getStepById(answer.stepId)) {
                    // Each step reads a different Answer field: reason uses text, attachments use
                    // value, title uses title. A null field throws what answer.throwCrash()
                    // returns.
                    Step.SMA_ENTER_REASON -> SMAStepAnswerPayload.Text(answer.text ?: throw answer.throwCrash(), answer.id)
                    Step.SMA_USER_ATTACHMENT_FILE, Step.SMA_USER_ATTACHMENT_IMAGE -> SMAStepAnswerPayload.File((answer.value ?: throw answer.throwCrash()), answer.id)
                    Step.SMA_ENTER_TITLE -> SMAStepAnswerPayload.Text(answer.title ?: throw answer.throwCrash(), answer.id)
                    // The yes/no sheet's answers to the usage question: their title, as the chat shows them.
                    Step.SEND_CONFIRMATION -> SMAStepAnswerPayload.Text(answer.title ?: throw answer.throwCrash(), answer.id)
                    else -> throw IllegalStateException("Step not recognized")
                },
                answer,
                step,
                attachMessage
            )
        )
    }
}
