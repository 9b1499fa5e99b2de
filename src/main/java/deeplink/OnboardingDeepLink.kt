package deeplink

/** The deep links that open onboarding, named as the link's authority (forzafc://ONBOARDING/WEB). */
enum class OnboardingDeepLink {
    ONBOARDING,
}
