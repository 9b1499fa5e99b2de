package views

import analytics.StringAnalyticsParameter

/** The status of the match a MatchView screen shows, as analytics reports it. */
open class MatchParam(status: String) : StringAnalyticsParameter("MatchStatus", false, status)
