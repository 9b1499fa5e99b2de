package app.login

/**
 * The answer keyboards' view model is the onboarding chat's own, shared by the activity: a picked
 * option reaches the chat as its postNextEvent, the wish to log in as its openLoginEvent.
 */
typealias AnswersViewModel = OnboardingViewModel
