/*
 * Returns a Feed's id; DiscussFragment hands it to the list's diff callback.
 */
package se.velrivik.pitch.ui.fragment.discuss

import se.velrivik.pitch.model.entities.response.Feed

object FeedIdAccessor : (Feed) -> Long {
    override fun invoke(input: Feed): Long = input.id
}
