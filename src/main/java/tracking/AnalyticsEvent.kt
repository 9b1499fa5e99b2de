package tracking

/** The app's analytics event (app.tracking.events), under the name this package's callers give it. */
typealias AnalyticsEvent = app.tracking.events.AnalyticsEvent
