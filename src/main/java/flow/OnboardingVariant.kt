package flow

/** How onboarding ended (the onboarding path: full flow, login only, or skipped), as MainActivity names it. */
typealias OnboardingVariant = onboarding.OnboardingPath
