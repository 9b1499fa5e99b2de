package flow

/** How onboarding ended: through its full flow, through login only, or skipped. */
enum class OnboardingVariant {
    ONBOARDING,
    LOGIN,
    SKIPPED_ONBOARDING,
}
