package app.stats

import stats.TeamStatistics

/** The stats service's client for a match: its team statistics and events, or the failure to get them. */
interface StatsSource {
    suspend fun fetchStats(matchId: Long): Result<TeamStatistics>

    /** The match's events (its gamecast) as the events page lists them. */
    suspend fun fetchEvents(matchId: Long): Result<List<stats.MatchEventItem>>
}
