package analytics

import tracking.StepTracker

/** The phone number step of sign-in and onboarding. */
object PhoneNumberTracking {
    val step = StepTracker("PhoneNumber")

    /** The step, as onboarding's chat names it. */
    val result: StepTracker get() = step
}
