package flow

/** The end of a new user's sign-in in the default onboarding (app.feed2.DispatchRunnable, kind 1). */
typealias FlowAction = app.feed2.DispatchRunnable
