package app.feed2

import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.model.entities.response.Feed

/**
 * Forwards each Feed unchanged to receiver.onNext, so it fits a (Feed) -> Unit callback.
 */
class FeedOnNextAdapter(private val receiver: PublishSubject<Feed>) : (Feed) -> Unit {

    override fun invoke(p1: Feed) {
        receiver.onNext(p1)
    }

}
