package app.stats

import kotlinx.datetime.Instant

/** The stats service's matches: one match by its id, or the failure to get it. */
interface StatsRepository {
    suspend fun getMatch(matchId: Long): Result<StatsMatch>
}

/** A match as the stats service gives it: its fixture and its score (none before kick-off). */
class StatsMatch(private val fixture: Fixture, val score: Score? = null) {
    fun fixture(): Fixture = fixture

    /** When the match is played. */
    class Fixture(val scheduledDateTime: Instant)

    /** The goals of each side; null while the side has none counted. */
    class Score(val home: Int? = null, val away: Int? = null)
}
