package se.velrivik.pitch.utils

import androidx.fragment.app.FragmentActivity
import x50.VideoOptionsDialog

/** The screen-security helpers ([applyDialogScreenSecurity], [isScreenSecured]) as the video screen's binding calls them. */
object ScreenSecurityUtils {
    @JvmStatic
    fun applyDialogScreenSecurity(dialog: VideoOptionsDialog, force: Boolean) = dialog.applyDialogScreenSecurity(force)

    @JvmStatic
    fun isScreenSecured(activity: FragmentActivity): Boolean = activity.isScreenSecured()
}
