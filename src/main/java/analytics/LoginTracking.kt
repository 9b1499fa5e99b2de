package analytics

/** The outcome of a sign-in. */
object LoginTracking {
    /** The user signed in. */
    val loginSucceeded = object : AnalyticsEvent("LoginSucceeded") {}
}
