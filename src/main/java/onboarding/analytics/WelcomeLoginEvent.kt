package onboarding.analytics

import app.tracking.events.AnalyticsEvent

/** The user chose to log in on the welcome step of onboarding. */
object WelcomeLoginEvent : AnalyticsEvent("WelcomeLogin")
