package recycler

import android.view.View
import se.velrivik.pitch.utils.openUrl

/** An item's own tap action: opens [link] (in the browser or the app that handles it). */
class LaunchClicker(private val link: String) {

    fun onClick(view: View) = openUrl(view.context, link)
}
