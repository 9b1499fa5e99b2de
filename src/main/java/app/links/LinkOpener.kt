package app.links

import androidx.fragment.app.Fragment
import se.velrivik.pitch.utils.openUrl

/** Opens a web link from a screen in the phone's browser. */
object LinkOpener {

    /** Nothing opens while the fragment has no context (detached). */
    @JvmStatic
    fun open(fragment: Fragment, url: String) {
        val context = fragment.context ?: return
        openUrl(context, url)
    }
}
