package app.analytics

/** The premium status values the app reports to the backend. */
object PremiumTracking {
    enum class Status(val textValue: String) {
        WITH_PREMIUM("with_premium")
    }
}
