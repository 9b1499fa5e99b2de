package app.feed.items

import se.velrivik.pitch.model.entities.response.Feed

/** A feed entry as the shared feed store keeps it (one for each id). */
data class FeedItem(val feed: Feed) {
    val id: Long get() = feed.id
}
