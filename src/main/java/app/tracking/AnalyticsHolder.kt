package app.tracking

/** Holds the app's analytics context for the screens that track through it. */
object AnalyticsHolder {
    val context: AnalyticsContext get() = app.tracking.context
}
