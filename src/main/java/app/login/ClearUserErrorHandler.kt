package app.login

import se.velrivik.pitch.utils.logger

/** Restarting the onboarding failed: the error goes to the onboarding's error event. */
class ClearUserErrorHandler(private val viewModel: OnboardingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        OnboardingViewModel.logger.quietLogger.logError("Could not restart onboarding: ${error.message}", error)
        viewModel.errorEvent.postValue(error)
    }
}
