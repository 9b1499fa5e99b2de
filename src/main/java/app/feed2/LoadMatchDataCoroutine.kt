/*
 * Fetches a match by id and spreads it over the match comments view model's LiveData: the match
 * itself, its scheduled date and time as text, and both scores. A failure posts nothing and is
 * only logged.
 */
package app.feed2

import app.stats.StatsRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.joda.time.format.DateTimeFormat
import se.velrivik.pitch.utils.getClassTag

suspend fun MatchCommentsViewModel.loadMatchData(scope: CoroutineScope, repository: StatsRepository, matchId: Long) {
    val result = repository.getMatch(matchId)
    result.onSuccess { match ->
        ld.postValue(match)
        // Both strings print the fixture's scheduled time in epoch milliseconds with the default
        // locale: a weekday name, day, month abbreviation and year, then 24-hour hours and
        // minutes.
        matchDateString.postValue(
            DateTimeFormat.forPattern("EEEE, dd MMM, yyyy ").withLocale(Locale.getDefault())
                .print(match.fixture().scheduledDateTime.toEpochMilliseconds())
        )
        matchTimeString.postValue(
            DateTimeFormat.forPattern("HH:mm").withLocale(Locale.getDefault())
                .print(match.fixture().scheduledDateTime.toEpochMilliseconds())
        )
        // A match with no score posts null for both goals.
        homeGoals.postValue(match.score?.home)
        awayGoals.postValue(match.score?.away)
    }
    result.exceptionOrNull()?.let { e ->
        scope.getClassTag().forwardingLogger.logError("Error getting match data ${e.message}")
    }
}
