package app.feed2

import se.velrivik.pitch.model.entities.response.Feed

/**
 * Forwards each Feed unchanged to receiver.d, so it fits a (Feed) -> Unit callback.
 */
class FeedOnNextAdapter(private val receiver: rx.c_2<Feed>) : (Feed) -> Unit {

    override fun invoke(p1: Feed) {
        receiver.d(p1)
    }

}
