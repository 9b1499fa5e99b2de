package abtest

/** The end of a new user's sign-in in an A/B-tested onboarding (app.feed2.DispatchRunnable, kind 1). */
typealias AbTestAction = app.feed2.DispatchRunnable
