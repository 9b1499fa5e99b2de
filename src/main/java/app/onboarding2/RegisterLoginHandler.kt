/*
 * When the flag is true, steps the register chat back. It posts null to the onboarding value, asks
 * the chat repository to go back from the current chat state, maps the result, and hands success
 * to the view model, with the subscription posted under "go_back". False does nothing.
 */
package app.onboarding2

import app.chat.GoBackResultMapper
import app.chat.GoBackSuccessHandler
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

public class RegisterLoginHandler(val fragment: RegisterChatFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val viewModel = fragment.getChatViewModel()
            // The null is posted before the go-back request is built or subscribed.
            viewModel.onboardingViewModel.postValue(null)
            val request = viewModel.chatRepository.goBack(viewModel.chatState)
            viewModel.postNextEvent(
                "go_back",
                request.map(GoBackResultMapper(viewModel)).subscribeBy(onSuccess = GoBackSuccessHandler(viewModel))
            )
        }
    }
}
