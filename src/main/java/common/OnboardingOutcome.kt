package common

/**
 * What opening the onboarding gives back to a comment handler: nothing, or null when there was
 * no activity to open it in.
 */
typealias OnboardingOutcome = Unit?
