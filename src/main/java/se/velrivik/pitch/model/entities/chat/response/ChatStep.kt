package se.velrivik.pitch.model.entities.chat.response

import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Question
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * One step of a chat as the server sends it: the other side's messages ([questions]), the options
 * the user may answer with, who speaks ([contact]) and, for the active step, how far the user has
 * come. The answer the user gives is kept in [selectedAnswer] and shown after the messages.
 */
data class ChatStep(
    val step: Step? = null,
    val stepId: String = step?.stepId.orEmpty(),
    val contact: Contact? = null,
    val active: Boolean = false,
    val currentStepNumber: Int? = null,
    val totalSteps: Int? = null,
    val premium: Boolean = false,
    val questions: List<Question> = emptyList(),
    val answerOptions: List<Reaction> = emptyList()
) {

    /** The one who writes the step's messages. */
    data class Contact(val name: String? = null, val imageUrl: String? = null)

    var selectedAnswer: Answer? = null
        private set

    /** The keyboard that answers this step, null for a step with none. */
    val keyboard: ChatKeyboard?
        get() = step?.getStepKeyboard()

    /** The chat items of this step: its messages, then the user's answer once given. */
    val reactions: List<Reaction>
        get() = questions + listOfNotNull(selectedAnswer)

    fun answer(answer: Answer) {
        selectedAnswer = answer
    }

    fun clearAnswer() {
        selectedAnswer = null
    }

    companion object {
        /** The local step that asks for the text of a message, after [answer] chose to send text. */
        fun attachTextStep(answer: Answer): ChatStep = ChatStep(
            step = Step.SEND_TEXT_ATTACHMENT,
            active = true,
            answerOptions = listOf(answer)
        )
    }
}
