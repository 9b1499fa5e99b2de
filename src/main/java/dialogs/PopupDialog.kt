package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.network.ConnectivityMonitor
import se.velrivik.pitch.juarez.R

/**
 * The "no internet connection" popup of a web screen. [display] shows it while the device is
 * offline; [listener] hears false when it opens and true when it closes. With [onRetry] set, its
 * button retries instead of only closing it.
 */
class PopupDialog(private val activity: Activity) {

    var listener: ((Boolean) -> Unit)? = null

    var onRetry: (() -> Unit)? = null

    private var dialog: AlertDialog? = null

    fun display() {
        if (ConnectivityMonitor(activity).isOnline() || dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.no_connection)
            .setMessage(R.string.check_internet)
            .setPositiveButton(if (onRetry != null) R.string.retry else android.R.string.ok) { _, _ -> onRetry?.invoke() }
            .setOnDismissListener { listener?.invoke(true) }
            .show()
        listener?.invoke(false)
    }

    /** [display] under the name the shop web screen calls it. */
    fun showIfNeeded() = display()

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
