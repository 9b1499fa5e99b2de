package se.velrivik.pitch.ui.fragment

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens links in a custom tab. */
class UrlOpener(private val intent: CustomTabsIntent) {
    fun open(context: Context, uri: Uri) = intent.launchUrl(context, uri)
}
