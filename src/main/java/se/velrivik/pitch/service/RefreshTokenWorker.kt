package se.velrivik.pitch.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import se.velrivik.pitch.ui.ForzaApplication

/**
 * The token refresh that the auth repository schedules (tag and unique name "RefreshTokenWorker")
 * shortly before the refresh token runs out: it trades the stored refresh token for new tokens,
 * which the repository stores and schedules again. Without a stored refresh token there is nothing to do.
 */
class RefreshTokenWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val repository = ForzaApplication.fromContext(applicationContext).component.session
        val refreshToken = repository.authenticator.getStoredPassword() ?: return Result.success()
        return runCatching { repository.refreshToken(refreshToken).blockingGet() }
            .fold({ Result.success() }, { Result.retry() })
    }
}
