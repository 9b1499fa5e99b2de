package onboarding.analytics

import tracking.StepTracker

/** The one-time code step of onboarding. */
object OtpEvents {
    val result = StepTracker("Otp")
}
