package app.feed2

/** A failure to create a topic, handed on to the forum's errors. */
class CreateTopicErrorConsumer(private val errors: rx.c_2<Throwable>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errors.d(error)
    }
}

/** A failure to save an edited topic, handed on to the forum's errors. */
class EditTopicErrorConsumer(private val errors: rx.c_2<Throwable>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errors.d(error)
    }
}
