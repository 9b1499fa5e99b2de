package app.onboarding

import se.velrivik.pitch.utils.logger

/** The register chat's skip request failed: only logged, the chat is left at once all the same. */
object SkipOnboardingCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.debug.log("Onboarding could not be skipped: $error")
    }
}
