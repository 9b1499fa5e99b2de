/*
 * Returns a Feed's id for the fragment's item-comparison checks.
 */
package app.topic

import se.velrivik.pitch.model.entities.response.Feed

internal object FeedIdAccessor {
    fun get(item: Feed) = item.id
}
