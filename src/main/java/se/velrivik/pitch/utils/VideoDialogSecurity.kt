package se.velrivik.pitch.utils

import androidx.fragment.app.FragmentActivity
import x50.VideoOptionsDialog

/** [VideoOptionsDialog.applyDialogScreenSecurity], as a function of the dialog. */
fun applyDialogScreenSecurity(dialog: VideoOptionsDialog, force: Boolean) = dialog.applyDialogScreenSecurity(force)

/** [FragmentActivity.isScreenSecured], as a function of the activity. */
fun isScreenSecured(activity: FragmentActivity): Boolean = activity.isScreenSecured()
