package listeners

/**
 * Decides for a poll, by its id, whether its answers show their results: the poll rows ask it
 * with the id of the poll they belong to.
 */
fun interface ParentPollFilter<T> {
    operator fun invoke(value: T): Boolean
}
