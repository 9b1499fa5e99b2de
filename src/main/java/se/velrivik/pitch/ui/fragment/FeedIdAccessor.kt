/*
 * Maps a Feed to its id. INSTANCE is one shared, reusable instance.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Feed

class FeedIdAccessor : Function1<Feed, Long> {
	override operator fun invoke(p1: Feed) = {
		p1.id
	}()

	companion object {
		@JvmField
		val INSTANCE = FeedIdAccessor()
	}
}
