/*
 * Resets the owner's steps and reactions, then runs the owner's handling of the new active step,
 * with false as the second argument.
 */
package app.chat

import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromAction
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

class ActiveStepHandler(
    private val owner: OnboardingChatViewModel
) : (ChatActiveStep) -> Completable {
    override fun invoke(step: ChatActiveStep): Completable {
        // handleActiveStep is called when invoke runs; only its returned Completable waits for the
        // reset.
        return CompletableFromAction(ResetStepsAction(owner)).andThen(owner.handleActiveStep(step, false))
    }
}
