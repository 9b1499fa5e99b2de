package se.velrivik.pitch.ui.fragment.discuss

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

// Which feed items the forum's list shows in which rows.

/** The topic rows: the forum's topics. */
val commentFeedAdapterHandler: (Feed) -> Boolean = { it.type == Type.TOPIC }

/** The article rows: the items that are not topics. */
object DefaultFeedHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = feed.type != Type.TOPIC
}

/** The article rows' filter until another is set: every feed item. */
object DefaultFeedFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = true
}
