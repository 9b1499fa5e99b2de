/*
 * Takes the Result of a posted step and passes success, answer, step and payload to the chat view
 * model's postNext. On failure it also hides the answers and posts the exception to the chat error
 * event. Any value other than a Result throws on the cast.
 */
package app.onboarding2

import app.login.OnboardingViewModel
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class RegisterChatResultHandler(
    private val fragment: RegisterChatFragment,
    private val viewModelState: OnboardingViewModel.PostNextEvent
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = (p1 as Result<*>)
        val isSuccess = result.isSuccess
        fragment.getChatViewModel3().postNext(
            success = isSuccess,
            answers = viewModelState.answer,
            step = viewModelState.step,
            payload = viewModelState.payload
        )
        if (!isSuccess) {
            fragment.hideAnswers()
            fragment.getChatViewModel3().errorEvent.postValue(result.exceptionOrNull())
        }
    }

}
