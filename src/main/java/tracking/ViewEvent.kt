package tracking

/** An analytics event sent when a view is chosen, such as a web shop tab (app.tracking.events). */
typealias ViewEvent = app.tracking.events.AnalyticsEvent
