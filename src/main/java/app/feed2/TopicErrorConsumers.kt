package app.feed2

import io.reactivex.subjects.PublishSubject

/** A failure to create a topic, handed on to the forum's errors. */
class CreateTopicErrorConsumer(private val errors: PublishSubject<Throwable>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errors.onNext(error)
    }
}

/** A failure to save an edited topic, handed on to the forum's errors. */
class EditTopicErrorConsumer(private val errors: PublishSubject<Throwable>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errors.onNext(error)
    }
}
