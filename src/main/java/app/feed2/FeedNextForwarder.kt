/*
 * Forwards each received feed into a PublishSubject, so that subject's subscribers receive it.
 */
package app.feed2

import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.model.entities.response.Feed

class FeedNextForwarder(private val receiver: PublishSubject<Feed>) : Function1<Feed, Unit> {
    override fun invoke(p1: Feed) {
        receiver.onNext(p1)
    }
}
