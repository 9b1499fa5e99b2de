/*
 * Deferred action that loads the quiz for a fixed question id.
 */
package se.velrivik.pitch.ui.fragment.social

class SocialItemAction(val viewModel: SocialViewModel, val questionId: Long) : () -> Unit {
    override fun invoke() {
        viewModel.loadQuiz(questionId)
    }
}
