package se.velrivik.pitch.googleads.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view that the ad slots of the match, poll and profile layouts show their ads in. */
open class AdWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
