package host

/** The navigation host of onboarding (app.onboarding.OnboardingFragment) that MainActivity puts in nav_host_fragment. */
typealias OnboardingNavHostFragment = app.onboarding.OnboardingFragment
