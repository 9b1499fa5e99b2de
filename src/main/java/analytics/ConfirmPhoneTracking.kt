package analytics

import tracking.StepTracker

/** The code confirmation step of the phone sign-in. */
object ConfirmPhoneTracking {
    val step = StepTracker("ConfirmPhone")
}
