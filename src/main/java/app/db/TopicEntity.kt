package app.db

import se.velrivik.pitch.model.entities.response.Feed
import java.util.Date

/**
 * A forum topic as the phone keeps it: the topic [id], the [topic] as the backend last sent it and
 * when that was read ([fetchedAt]).
 */
data class TopicEntity(
    val id: Long,
    val topic: Feed,
    val fetchedAt: Date
)
