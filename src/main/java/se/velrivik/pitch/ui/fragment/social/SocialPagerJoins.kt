package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.Quiz

/** Whether the poll was shared, as the social page reads it. */
internal val Poll.shared: Boolean
    get() = isShared

/** What a poll row shows: unanswered or answered; a row whose poll changed view is redrawn. */
internal val Poll.view: Poll.PollState?
    get() = state.value

/** The unanswered quiz rows take the quizzes not answered yet. */
object QuizBindingHandler : (Question) -> Boolean {
    override fun invoke(question: Question): Boolean = question is Quiz && !question.isAnswered()
}

/** The answered quiz rows take the quizzes the user has played. */
object AnsweredQuizBindingHandler : (Question) -> Boolean {
    override fun invoke(question: Question): Boolean = question is Quiz && question.isAnswered()
}
