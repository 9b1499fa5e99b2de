/*
 * Callback that retries the document fetch by calling loadDocument with the stored URI.
 */
package se.velrivik.pitch.ui.activity

import android.net.Uri

class DocumentViewerRetryAction(
    private val activity: DocumentViewerActivity,
    private val docUri: Uri,
) : () -> Unit {
    override fun invoke() =
        activity.loadDocument(docUri)
}
