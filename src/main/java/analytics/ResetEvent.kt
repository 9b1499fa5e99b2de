package analytics

/** The address form was reset after a failed save or delete. */
class ResetEvent : AnalyticsEvent("AddressFormReset")
