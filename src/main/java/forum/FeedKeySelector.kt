package forum

import se.velrivik.pitch.model.entities.response.Feed

/** The key the forum's list compares a row by: the feed item's key, other rows as they are. */
class FeedKeySelector(private val key: (Feed) -> Any?) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (item is Feed) key(item) else item
}
