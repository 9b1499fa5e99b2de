package app.login

import se.velrivik.pitch.utils.logger

/**
 * Refreshing or updating the user at the end of the onboarding failed: the error is logged and
 * the onboarding goes on with the user it holds locally.
 */
class LocalUserFallback(private val viewModel: OnboardingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        OnboardingViewModel.logger.quietLogger.logError("Could not update user after onboarding: ${error.message}", error)
        viewModel.doneEvent.postValue(Unit)
    }
}
