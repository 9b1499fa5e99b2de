/*
 * Feed predicate that returns true for every feed, so filtering with it keeps all items.
 */
package app.topic

import se.velrivik.pitch.model.entities.response.Feed

internal object AlwaysTruePredicate : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = true
}
