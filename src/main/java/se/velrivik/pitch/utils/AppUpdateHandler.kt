/*
 * Starts Play's immediate in-app update from the given activity when the store reports an update
 * that allows the immediate type; failures to start the flow are logged, not thrown.
 */
package se.velrivik.pitch.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Starts Play's immediate in-app update when the store reports a newer version that allows one. */
class AppUpdateHandler(
    private val appUpdateManager: AppUpdateManager,
    private val activity: Activity
) : (AppUpdateInfo) -> Unit {

    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // runCatching keeps an exception from startUpdateFlowForResult from reaching the
            // caller.
            runCatching {
                @Suppress("DEPRECATION")
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST)
            }.onFailure { LogTags.defaultLogger.logError("In-app update failed to start", it) }
        }
    }

    private companion object {
        /**
         * The request code the activity receives with this update flow's result.
         */
        const val UPDATE_REQUEST = 530
    }
}
