package listeners

import android.view.View
import se.velrivik.pitch.model.entities.response.Feed

/** A feed entry's like button: [onLikeClick] hands the clicked view and the entry (null while none is loaded) to [callback]. */
class FeedClickListener(private val callback: (View, Feed?) -> Unit) {
    fun onLikeClick(view: View, feed: Feed?) = callback(view, feed)
}
