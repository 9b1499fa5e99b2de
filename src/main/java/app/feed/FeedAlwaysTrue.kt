/*
 * Predicate over feeds that accepts every feed, so filtering with it keeps all items.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Feed

val FeedAlwaysTrue: (Feed) -> Boolean = { true }
