/*
 * Boolean callback for the restart dialog that acts only on true. It reloads the active onboarding
 * step from the API, maps it, and applies it to the chat view model. On the main thread,
 * completion and error both end in DismissAndConfirmAction.
 */
package app.onboarding2

import app.chat.ActiveStepApplier
import app.chat.ActiveStepCompleteHandler
import app.chat.ActiveStepErrorHandler
import app.chat.OnboardingChatViewModel
import app.repository.ActiveStepMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class ClearedObserver(
    private val dialog: OnboardingRestartDialog
) : (Boolean) -> Unit {

    override fun invoke(isCleared: Boolean) {
        if (isCleared) {
            // Assumes the dialog's restartViewModel is an OnboardingChatViewModel; any other type
            // throws ClassCastException.
            val viewModel = dialog.restartViewModel as OnboardingChatViewModel
            val onDone = DismissAndConfirmAction(dialog)
            val request = viewModel.repository.api.getActiveStep(viewModel.onboardingId)
                .map(ActiveStepMapper)
                .flatMapCompletable(ActiveStepApplier(viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ActiveStepErrorHandler(onDone),
                    onComplete = ActiveStepCompleteHandler(onDone)
                )
            viewModel.launchRequest("get-active-step", request)
        }
    }
}
