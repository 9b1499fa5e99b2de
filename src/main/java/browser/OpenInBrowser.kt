package browser

import androidx.fragment.app.Fragment
import se.velrivik.pitch.utils.openUrl

/** Opens [url] in the device's browser; nothing happens while the fragment has no context. */
fun Fragment.openInBrowser(url: String) {
    context?.let { openUrl(it, url) }
}
