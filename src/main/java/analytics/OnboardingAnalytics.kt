package analytics

/** Events of the onboarding's phone step. */
object OnboardingAnalytics {

    /** The user opened the terms from the phone step. */
    val termsClicked = OnboardingAnalyticsEvents.OnboardingEvent("OnboardingTermsClicked")
}
