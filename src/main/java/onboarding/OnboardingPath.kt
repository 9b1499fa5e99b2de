package onboarding

/**
 * How the user reached the app: through the onboarding chat, by logging in to an existing
 * account, or by signing in with the onboarding skipped.
 */
enum class OnboardingPath {
    ONBOARDING,
    LOGIN,
    SKIPPED_ONBOARDING
}
