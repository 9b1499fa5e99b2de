package app.analytics

/** Something that can be tracked on the app's analytics context: an app.tracking event. */
typealias Trackable = app.tracking.TrackingEvent
