package analytics

import app.tracking.events.AnalyticsEvent

/** A screen view of one of the match screen's tabs; its name is the screen the tracker reports. */
sealed class AnalyticsViewEvent(screenName: String) : AnalyticsEvent(screenName) {
    object ClubComments : AnalyticsViewEvent("match_club_comments")
    object SupporterComments : AnalyticsViewEvent("match_supporter_comments")
    object Events : AnalyticsViewEvent("match_events")
    object Statistics : AnalyticsViewEvent("match_statistics")
    object Lineups : AnalyticsViewEvent("match_lineups")
}
