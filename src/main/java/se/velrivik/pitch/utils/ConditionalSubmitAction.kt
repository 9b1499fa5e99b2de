/*
 * When the update info passes two checks, one of them against default immediate-update options,
 * calls the manager with the info, the activity and request code 1. Any exception from that call
 * is printed, not rethrown.
 */
package se.velrivik.pitch.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

class ConditionalSubmitAction(private val dispatcher: AppUpdateManager, private val activity: Activity) : Function1<AppUpdateInfo, Unit> {
    /**
     * A fixed request code that goes with every call to the manager.
     */
    private val requestCode = 1

    override fun invoke(state: AppUpdateInfo) {
        if (state.a == 2) {
            val costParam = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            if (state.a(costParam) != null)
                try {
                    dispatcher.a(state, activity, requestCode)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
        }
    }
}
