package app.analytics

/** The app's analytics context (app.tracking.context). */
val context: app.tracking.AnalyticsContext
    get() = app.tracking.context
