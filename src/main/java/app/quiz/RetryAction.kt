/*
 * Retry callback that reruns the whole quiz submission, loading state included, on its view model.
 */
package app.quiz

class RetryAction(private val viewModel: QuizViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.submitQuiz()
    }
}
