package app.comment

import android.view.View
import android.widget.Toast
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToast

/** Tells the user that the comment's author is blocked. */
class BlockUserTarget(private val view: View) : () -> Unit {
    override fun invoke() {
        showToast(view.context, R.string.user_blocked, Toast.LENGTH_SHORT)
    }
}

/** Tells the user that the comment was reported. */
class ReportCommentCallback(private val view: View) : () -> Unit {
    override fun invoke() {
        showToast(view.context, R.string.comment_reported, Toast.LENGTH_SHORT)
    }
}

/** Shows why blocking the comment's author failed. */
class ErrorCallback(private val view: View) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        showToast(Toast.LENGTH_SHORT, view.context, getErrorMessage(view.context, error))
    }
}

/** Shows why reporting the comment failed. */
class ReportErrorHandler(private val view: View) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        showToast(Toast.LENGTH_SHORT, view.context, getErrorMessage(view.context, error))
    }
}
