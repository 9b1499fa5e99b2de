/*
 * Handles a player pick in the player selection step. It closes the step with its slide animation
 * and writes the pick's lineup shirt number into the cached current user. It then stores the pick
 * in the details form and reports the step's first answer to the view model.
 */
package app.onboarding2

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.chat.AnswerOption

class PlayerSelectedAction(
    private val fragment: PlayersSelectFragment,
) : (AnswerOption?) -> Unit {

    override fun invoke(player: AnswerOption?) {
        fragment.closeWithSlideAnimation()

        fragment.viewModel.run {
            val lineupShirtNumber = player?.lineupShirtNumber

            // With no cached user nothing is emitted, and a failed Result is re-emitted unchanged.
            // A null player clears the shirt number, and a user without onboarding details keeps
            // none.
            CurrentUser.userSubject.value?.let { currentUser ->
                var newUser = currentUser

                if (currentUser.isSuccess) {
                    // ok then, let's update details
                    currentUser.getOrThrow().let { user ->

                        newUser = Result.success(
                            user.copy(
                                onboardingDetails = user.onboardingDetails?.copy(lineupShirtNumber = lineupShirtNumber),
                            ),
                        )
                    }
                }

                CurrentUser.userSubject.onNext(newUser)
            }

            detailsForm.selectedChoice.value = player
            val steps = fragment.answers
            // A null answers list passes null here, but an empty one makes get(0) throw.
            onAnswerSelected(steps?.get(0), fragment.currentStep)
        }
    }
}
