/*
 * Shows a document named by a URL string extra, choosing how to render it from the path's
 * extension. Paths with the exact extension "pdf" are fetched off the main thread by loadDocument
 * and drawn into a PdfView. Anything else loads in a WebView with JavaScript and DOM storage on.
 * Both layouts stack a centered ContentLoadingProgressBar over the content. Fetch or render
 * failures open a non-cancelable dialog whose callback calls loadDocument again with the same URI.
 * Pending fetch subscriptions are disposed in onDestroy.
 */
package se.velrivik.pitch.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import app.activity.CloseClickListener
import app.activity.DocumentSource
import app.activity.DocumentWebViewClient
import app.activity.RetryClickListener
import app.pdf.PdfView
import app.pdfsource.StreamSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getErrorTitle

class DocumentViewerActivity : AppCompatActivity() {

    /**
     * onCreate creates only one of webView and pdfView per launch, and the other stays null for
     * the activity's life.
     */
    private var webView: WebView? = null
    private var pdfView: PdfView? = null
    private lateinit var progress: ContentLoadingProgressBar
    private val disposables = CompositeDisposable()

    override fun onBackPressed() {
        // Steps back through WebView history until the current page equals the launched URL, and
        // then the back press closes the activity. Example: after one link from the launched page,
        // the first back returns to it and the second finishes. In the PDF layout webView is null,
        // so the default back handling runs.
        if (webView?.canGoBack() == true && webView?.url != intent.getStringExtra(Launcher.EXTRA_PDF_URL)) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing, blank or unparsable extra gives null, and the activity finishes before any
        // view is built.
        val docUri = runCatching {
            intent.getStringExtra(Launcher.EXTRA_PDF_URL)?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        }.getOrNull()

        if (docUri == null) {
            finish()
            return
        }

        // Takes the text after the last dot of the final path segment. Example: "files/report.pdf"
        // gives "pdf". A segment with no dot gives the whole segment. "REPORT.PDF" gives "PDF", so
        // it opens in the WebView, because the match is case-sensitive.
        val fileExtension = docUri.lastPathSegment?.substringAfterLast('.')

        progress = ContentLoadingProgressBar(
            ContextThemeWrapper(
                this,
                androidx.appcompat.R.style.Widget_AppCompat_ProgressBar
            ),
            null
        )

        if (fileExtension == "pdf") {
            setContentView(FrameLayout(this).apply {
                pdfView = PdfView(this@DocumentViewerActivity).also {
                    addView(
                        it,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                }
                addView(
                    progress,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                )
            })

            // Runs after the layout is set, because the success path writes into pdfView, which is
            // only assigned inside that layout block.
            loadDocument(docUri)
        } else {
            setContentView(FrameLayout(this).apply {
                webView = WebView(this@DocumentViewerActivity).apply {
                    settings?.apply {
                        javaScriptEnabled = true
                        loadsImagesAutomatically = true
                    }
                    webViewClient = DocumentWebViewClient(this@DocumentViewerActivity)
                    webChromeClient = WebChromeClient()
                    settings?.domStorageEnabled = true
                }
                addView(
                    webView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                addView(
                    progress,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                )
            })
            webView?.loadUrl(docUri.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a fetch still in flight, so its callbacks no longer reach the
        // destroyed activity.
        disposables.dispose()
    }

    /**
     * Reads the document stream through DocumentSource on the IO scheduler, then passes it to
     * pdfView's loader on the main thread. It is public so the retry and reload actions can call
     * it. Each call shows the progress bar and adds a new subscription. It needs onCreate to have
     * set progress first.
     */
    fun loadDocument(docUri: Uri) {
        progress.show()

        // A failed fetch offers DocumentViewerRetryAction, and a failure while rendering the
        // fetched stream offers DocumentViewerReloadAction. Both repeat the whole fetch for the
        // same URI.
        disposables += Single.fromCallable(DocumentSource(docUri))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    showErrorDialog(
                        this,
                        this.getErrorTitle(it),
                        this.getErrorMessage(it),
                        DocumentViewerRetryAction(this, docUri)
                    )
                },
                onSuccess = { stream ->
                    pdfView?.Loader(StreamSource(stream))?.apply {
                        // The progress bar is hidden only here, after the loader reports a
                        // successful load. On either error path it stays visible while the dialog
                        // is up.
                        onLoad = {
                            progress.hide()
                        }
                        onError = {
                            showErrorDialog(
                                this@DocumentViewerActivity,
                                this@DocumentViewerActivity.getErrorTitle(it),
                                this@DocumentViewerActivity.getErrorMessage(it),
                                DocumentViewerReloadAction(this@DocumentViewerActivity, docUri)
                            )
                        }
                    }?.start()
                }
            )
    }

    object Launcher {

        const val EXTRA_PDF_URL = "pdf_url"

        /**
         * Builds an explicit intent restricted to this app's package, carrying the URL under
         * EXTRA_PDF_URL, which onCreate reads back.
         */
        @JvmStatic fun start(context: Context, pdfUrl: String) {
            context.startActivity(
                Intent(context, DocumentViewerActivity::class.java)
                    .putExtra(EXTRA_PDF_URL, pdfUrl)
                    .setPackage(context.packageName)
            )
        }
    }

    companion object {
        /** Opens the document at [pdfUrl] in this viewer (as [Launcher.start]). */
        @JvmStatic fun start(context: Context, pdfUrl: String) = Launcher.start(context, pdfUrl)

        /**
         * Builds a non-cancelable dialog with the error title and message, so it closes only
         * through a button. Retry runs onRetryCallback through RetryClickListener, and the
         * negative button goes to CloseClickListener with the activity.
         */
        fun showErrorDialog(activity: DocumentViewerActivity, title: CharSequence, message: CharSequence, onRetryCallback: () -> Unit) {
            val title2 = title.toString()
            val message2 = message.toString()

            MaterialAlertDialogBuilder(activity).apply {
                setTitle(title2)
                setMessage(message2)

                val closeButtonText = activity.getString(R.string.close)
                setPositiveButton(closeButtonText, DismissDialogClickListener.instance)
                setPositiveButton(R.string.retry, RetryClickListener(onRetryCallback))
                setNegativeButton(R.string.close, CloseClickListener(activity, 0))
                setCancelable(false)
            }.show()
        }
    }

}
