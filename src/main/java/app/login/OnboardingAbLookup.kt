/*
 * Saves an onboarding A/B identifier and then emits that same identifier, so the next step in the
 * chain receives the variant.
 */
package app.login

import io.reactivex.Single

import se.velrivik.pitch.model.entities.response.onboarding.OnboardingABIdentifier

class OnboardingAbLookup(private val viewModel: PhoneLoginViewModel) : (OnboardingABIdentifier) -> Single<String> {
    override fun invoke(identifier: OnboardingABIdentifier): Single<String> {
        // andThen subscribes to the Single only after the save completes. A save error ends the
        // chain without emitting anything.
        return viewModel.experimentRepository().saveAbIdentifier(identifier.abIdentifier)
                .andThen(
                        Single.just(identifier.abIdentifier)
                )
    }
}
