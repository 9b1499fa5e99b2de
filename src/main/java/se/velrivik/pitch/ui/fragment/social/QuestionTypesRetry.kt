/*
 * A retry callback that fetches social info for the same question types again, then resets both
 * question factories.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.model.entities.social.QuestionType

class QuestionTypesRetry(private val viewModel: SocialViewModel, private val selectedTypes: Set<QuestionType>) : () -> Unit {

    override fun invoke() {
        viewModel.fetchSocialInfo(selectedTypes)
        viewModel.unansweredFactory.reset()
        viewModel.answeredFactory.reset()
    }
}
