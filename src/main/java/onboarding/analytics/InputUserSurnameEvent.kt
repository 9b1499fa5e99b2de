package onboarding.analytics

import app.tracking.events.AnalyticsEvent

/** The user reached past the last-name step of onboarding. */
object InputUserSurnameEvent : AnalyticsEvent("InputUserSurname")
