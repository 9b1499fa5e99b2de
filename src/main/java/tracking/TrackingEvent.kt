package tracking

/** The tracked event ([app.tracking.TrackingEvent]) under this package's name. */
typealias TrackingEvent = app.tracking.TrackingEvent
