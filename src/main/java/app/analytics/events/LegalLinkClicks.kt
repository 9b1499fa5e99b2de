package app.analytics.events

import app.analytics.AnalyticsEvent

/** The terms of service link was opened (premium details). */
object TermsOfServiceClick : AnalyticsEvent("TermsOfServiceClick")

/** The privacy policy link was opened (premium details). */
object PrivacyPolicyClick : AnalyticsEvent("PrivacyPolicyClick")
