package events

/** A story started playing (name written from the callers' names). */
object StoryStartedEvent : AnalyticsEvent("storyStarted")
