package auth

/** The end of a confirmed user's sign-in (kind 1 tells the phone login that it succeeded; app.feed2.DispatchRunnable). */
typealias AuthAction = app.feed2.DispatchRunnable
