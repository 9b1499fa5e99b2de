package onboarding.analytics

/** The one-time code step of onboarding. */
object OtpEvents {
    val result = StepResultEvent.Result("Otp")
}
