package onboarding.analytics

/** The phone number step of onboarding. */
object PhoneNumberEvents {
    val result = StepResultEvent.Result("PhoneNumber")
}
