package app.feed2

import se.velrivik.pitch.model.entities.social.Quiz

/** The quiz fetched after a tap on a quiz or poll goes to the match screen, which opens it (quizEvent). */
class QuizResultHandler(private val viewModel: MatchCommentsViewModel) : (Quiz) -> Unit {
    override fun invoke(quiz: Quiz) {
        viewModel.quizEvent.postValue(quiz)
    }
}
