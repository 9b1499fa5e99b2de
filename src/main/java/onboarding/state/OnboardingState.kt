package onboarding.state

/** Where the user stands in onboarding (onboarding.status.OnboardingStatus), as the onboarding view model names it. */
typealias OnboardingState = onboarding.status.OnboardingStatus
