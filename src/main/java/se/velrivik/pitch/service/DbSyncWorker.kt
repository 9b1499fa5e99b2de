package se.velrivik.pitch.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The daily database sync that the application schedules (tag and unique name
 * "DbSyncWorker-Periodic", on a connected network). The local database (ForzaDatabase) is not in
 * the build yet, so a run has nothing to sync; it logs and succeeds, so WorkManager keeps the
 * schedule.
 */
class DbSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        Log.d(TAG, "Database sync run ${id}, attempt $runAttemptCount")
        return Result.success()
    }

    private companion object {
        const val TAG = "DbSyncWorker"
    }
}
