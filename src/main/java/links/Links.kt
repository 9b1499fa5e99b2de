package links

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens a url outside the app, in the browser (or the app that handles the link). */
fun Fragment.openInBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens links that a screen hands on to the browser. */
object UrlLauncher {
    @JvmStatic
    fun launch(fragment: Fragment, url: String) = fragment.openInBrowser(url)
}
