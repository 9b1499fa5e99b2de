package app.feed2

import se.velrivik.pitch.model.entities.response.Feed

/**
 * Passes each Feed to receiver unchanged.
 */
class FeedNextForwarder(private val receiver: rx.c_2<Feed>) : Function1<Feed, Unit> {
    override fun invoke(p1: Feed) {
        receiver.d(p1)
    }
}
