package e40

import analytics.AnalyticsEvent

/** The user chose to register from the sign-in sheet. */
object RegisterClickedEvent : AnalyticsEvent("RegisterClicked")

/** The user went back from the code input to edit the phone number. */
object EditPhoneClickedEvent : AnalyticsEvent("EditPhoneClicked")
