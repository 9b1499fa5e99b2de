package events

/** A livestream of a story collection started playing (name written from the callers' names). */
object LivestreamStartedEvent : AnalyticsEvent("livestreamStarted")
