package app.activity

import android.app.Activity
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R

/**
 * Keeps a document's pages inside the viewer's WebView; when the document itself fails to load,
 * a dialog offers to load it again or to close the viewer.
 */
class DocumentWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame && !activity.isFinishing) {
            MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.api_error_title)
                .setMessage(error.description)
                .setPositiveButton(R.string.retry, RetryClickListener { view.reload() })
                .setNegativeButton(R.string.close, CloseClickListener(activity, 0))
                .setCancelable(false)
                .show()
        }
    }
}
