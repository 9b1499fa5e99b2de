package onboarding2

/** The keyboard fragment in the register chat's answers slot: one of the onboarding step fragments. */
typealias AnswersFragment = app.onboarding2.OnboardingStepFragment<*>
