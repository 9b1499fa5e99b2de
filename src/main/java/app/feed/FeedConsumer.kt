/*
 * Saves each Feed it receives into the outer ContentRepository's storage and returns nothing.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Feed

class FeedConsumer(
    private val outer: ContentRepository,
) : (Feed) -> Unit {
    override fun invoke(feed: Feed) {
        outer.storage.save(feed)
    }
}
