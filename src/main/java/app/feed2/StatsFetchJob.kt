/*
 * Fetches statistics for a match and posts them to matchStatistics; on failure it posts null and
 * logs the error.
 */
package app.feed2

import app.stats.StatsSource
import kotlinx.coroutines.CoroutineScope
import se.velrivik.pitch.utils.getClassTag

class StatsFetchJob(
    private val scope: CoroutineScope,
    private val source: StatsSource,
    private val matchId: Long,
    private val viewModel: MatchCommentsViewModel
) {
    suspend fun run() {
        val result = source.fetchStats(matchId)
        val err = result.exceptionOrNull()
        // A Result is either success or failure, so exactly one of the two branches runs.
        if (result.isSuccess) viewModel.matchStatistics.postValue(result.getOrNull())
        if (err != null) {
            // Posting null replaces any earlier statistics before the error is logged.
            viewModel.matchStatistics.postValue(null)
            scope.getClassTag().forwardingLogger.log("Error getting match statistics " + err.message)
        }
    }
}
