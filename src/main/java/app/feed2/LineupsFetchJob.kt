/*
 * Fetches a match's lineups on the IO dispatcher and posts them to the view model's lineupData.
 */
package app.feed2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.velrivik.pitch.model.entities.match.MatchLineupData

class LineupsFetchJob(
    private val repository: MatchCommentsViewModel,
    private val matchId: Long
) : suspend (CoroutineScope) -> Unit {
    /** Runs the fetch in the scope it is launched in. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val appState = repository.appState
        // appState is read first, and only fetchLineups runs on IO; posting happens after resuming
        // on the caller's context.
        val data = withContext(Dispatchers.IO) { fetchLineups(appState, matchId) }
        // A null result posts nothing, leaving earlier lineup data in place.
        data?.let { repository.lineupData.postValue(it) }
    }
}
