package analytics

/** A tracked entry with a string value (app.tracking.events), under the name this package's callers give it. */
typealias StringAnalyticsParameter = app.tracking.events.AnalyticsProvider
