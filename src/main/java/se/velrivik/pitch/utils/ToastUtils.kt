package se.velrivik.pitch.utils

import android.content.Context
import androidx.annotation.StringRes

/** Shows the app's toasts on the main thread, from any thread. */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int, duration: Int) =
        showToastOnMain(duration, context, context.getString(resId))
}
