/*
 * Feed predicate that keeps only feeds whose type is Type.TOPIC.
 */
package app.topic

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

internal object TopicFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = feed.type == Type.TOPIC
}
