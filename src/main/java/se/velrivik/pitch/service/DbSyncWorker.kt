package se.velrivik.pitch.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import se.velrivik.pitch.ui.ForzaApplication

/**
 * The daily database sync that the application schedules (tag and unique name
 * "DbSyncWorker-Periodic", on a connected network): the tables the app reads from ForzaDatabase are
 * refreshed from the backend as their repositories fetch them. Its one table is the fan's tickets:
 * every page of them is fetched and each is kept on the phone as the ticket list keeps it. A failed
 * fetch is tried again later.
 */
class DbSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        Log.d(TAG, "Database sync run ${id}, attempt $runAttemptCount")
        val tickets = ForzaApplication.fromContext(applicationContext).component.matchDataRepositoryProvider.get()
        return runCatching {
            var page: Int? = 0
            while (page != null) {
                val response = tickets.loadMatchRange(page, PAGE_SIZE).blockingGet()
                response.data.forEach { tickets.ticketDetails.insert(it.toDbModel()).blockingAwait() }
                page = response.nextPage
            }
        }.fold({ Result.success() }, {
            Log.w(TAG, "Database sync failed", it)
            Result.retry()
        })
    }

    private companion object {
        const val TAG = "DbSyncWorker"
        const val PAGE_SIZE = 50
    }
}
