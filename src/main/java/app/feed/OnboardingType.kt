package app.feed

/** The onboarding types (OnboardingRepository.OnboardingType), under the name the profile imports. */
typealias OnboardingType = OnboardingRepository.OnboardingType
