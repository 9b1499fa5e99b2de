/*
 * Ignores the view argument and shares the given Feed from the fragment's activity through
 * ShareHelper, tagged with the TOPIC_SHARED event name.
 */
package app.ui.handlers

import app.share.ShareHelper
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew

class TopicShareHandler(private val fragment: TopicDetailsFragmentNew) : Function2<Any?, Any?, Unit> {
    override fun invoke(view: Any?, feed: Any?) {
        ShareHelper.shareFeed(
            fragment.requireActivity(),
            feed as Feed,
            FirebaseEvents.SharedEventNames.TOPIC_SHARED
        )
    }
}
