/*
 * Shows 3D Secure HTML from a Secure3DInfo extra in a WebView and returns the outcome to the
 * caller. The HTML is loaded without a base URL. Page scripts reach the ResultParser object under
 * the name "ResultParser". It passes a purchase to PurchaseResultCallback or a message to
 * ErrorResultCallback, and each of those sets the activity result and finishes. Without the extra,
 * the activity finishes at once.
 */
package se.velrivik.pitch.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import app.activity.Payment3DSecureWebViewClient
import app.activity.ResultParser
import se.velrivik.pitch.model.entities.response.shop.Secure3DInfo

class Payment3DSecureActivity : AppCompatActivity() {

    private val handler = Handler()
    private lateinit var webView: WebView
    private var progressBar: ContentLoadingProgressBar? = null
    private val backCallback = Runnable {
        finish()
    }
    /**
     * Built lazily on first access, when onCreate registers it as the JavaScript interface. Both
     * callbacks hold this activity.
     */
    private val resultParser: ResultParser by lazy {
        ResultParser(PurchaseResultCallback(this), ErrorResultCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        progressBar = ContentLoadingProgressBar(
            ContextThemeWrapper(
                this,
                androidx.appcompat.R.style.Widget_AppCompat_ProgressBar
            ),
            null
        )

        setContentView(FrameLayout(this).apply {
            webView = WebView(this@Payment3DSecureActivity).apply {
                settings.apply {
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                }
                // Registered before any HTML is loaded, so scripts in that page can call it.
                addJavascriptInterface(resultParser, "ResultParser")
                webViewClient = Payment3DSecureWebViewClient(this@Payment3DSecureActivity)
                webChromeClient = WebChromeClient()
            }
            addView(
                webView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )

            addView(
                progressBar,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
            )
        })

        val secure3DInfo = intent.getParcelableExtra<Secure3DInfo>(Launcher.EXTRA_3D_INFO)
        if (secure3DInfo != null) {
            // Only a non-null responseHtmlBody is loaded. With a null body the WebView stays empty
            // and the activity stays open.
            secure3DInfo.responseHtmlBody?.let { responseHtmlBody ->
                webView.loadDataWithBaseURL(null, responseHtmlBody, "text/html", "utf-8", null)
            }
        } else {
            finish()
        }
    }

    object Launcher {
        const val EXTRA_3D_INFO = "3D_info"
    }

}
