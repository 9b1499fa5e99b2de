package onboarding

/** The activity's onboarding view model (app.login.OnboardingViewModel2), as MainActivity names it. */
typealias OnboardingViewModel = app.login.OnboardingViewModel2
