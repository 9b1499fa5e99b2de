package app.tracking

/** The service an event's entries go to: the provider types of AnalyticsProvider. */
typealias AnalyticsDestination = AnalyticsProvider.Type
