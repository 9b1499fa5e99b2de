/*
 * Action behind OnboardingRepository.onboard's completable; it stores the identifier on the
 * repository when run.
 */
package app.feed

import io.reactivex.functions.Action

class OnboardingIdentifierSetter(
        val owner: OnboardingRepository,
        val onboardingIdentifier: String
) : Action {

    override fun run() {
        owner.onboardingIdentifier = onboardingIdentifier
    }
}
