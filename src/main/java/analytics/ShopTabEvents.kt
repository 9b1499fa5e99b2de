package analytics

/** The shop's merch tab was selected ([events.MerchTabEvent]). */
typealias MerchAnalyticsEvent = events.MerchTabEvent

/** The shop's ticketing tab was selected ([events.TicketsTabEvent]). */
typealias TicketingAnalyticsEvent = events.TicketsTabEvent
