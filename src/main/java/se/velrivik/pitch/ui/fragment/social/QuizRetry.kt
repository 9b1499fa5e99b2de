package se.velrivik.pitch.ui.fragment.social

/**
 * Retry action for a failed quiz load; loads the same quiz again.
 */
class QuizRetry(private val viewModel: SocialViewModel, private val quizId: Long) : () -> Unit {

    override fun invoke() {
        viewModel.loadQuiz(quizId)
    }
}
