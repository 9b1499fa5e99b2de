/*
 * Turns an active step into a Completable that first runs a view-model runnable and then continues
 * with what handleActiveStep returns for the step. handleActiveStep itself is called as soon as
 * invoke runs, because it is an argument; only subscribing to its result waits for the runnable.
 */
package app.chat

import io.reactivex.Completable
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

internal class ActiveStepSingleMapper(
    private val viewModel: OnboardingChatViewModel
) : (ChatActiveStep) -> Any? {
    override fun invoke(step: ChatActiveStep) = Completable.fromRunnable(ViewModelRunnable(viewModel, 1)).andThen(
        viewModel.handleActiveStep(
            step,
            true
        )
    )
}
