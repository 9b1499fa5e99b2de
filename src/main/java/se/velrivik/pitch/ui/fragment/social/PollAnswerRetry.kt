/*
 * A retry callback that, when invoked, sends this same poll answer through the view model again.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.model.entities.social.Poll

class PollAnswerRetry(private val viewModel: SocialViewModel, private val answer: Poll.PollAnswer) : () -> Unit {

    override fun invoke() {
        viewModel.answerPoll(answer)
    }
}
