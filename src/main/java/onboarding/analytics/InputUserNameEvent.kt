package onboarding.analytics

import app.tracking.events.AnalyticsEvent

/** The user gave a first name in onboarding. */
object InputUserNameEvent : AnalyticsEvent("InputUserName")
