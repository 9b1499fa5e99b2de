// Shortened names of Play Core's in-app update API (com.google.android.play.core.appupdate).
package gh

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/** AppUpdateInfo. */
typealias a_2 = AppUpdateInfo

/** AppUpdateManager. */
typealias b_2 = AppUpdateManager

/** AppUpdateOptions. */
object c_2 {
    /** AppUpdateOptions.defaultOptions of an immediate update. */
    @JvmStatic
    fun c(): AppUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
}
