package app.onboarding2

/** What the restart dialog does once the user has been cleared: the chat's step is fetched again, then the dialog closes and confirms. */
typealias ShowDialogActionHandler = ClearedObserver
