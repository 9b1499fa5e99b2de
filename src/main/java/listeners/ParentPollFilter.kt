package listeners

/** Asks whether the poll with the given id meets a condition, as its answer rows are coloured by it. */
fun interface ParentPollFilter<T> {
    operator fun invoke(pollId: T): Boolean
}
