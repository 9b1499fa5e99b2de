package app.feed

// Sorts the match events by id.
object MatchEventSorter : Function1<List<*>, Any?> {
    /**
     * Returns a new sorted list; the input list is left unchanged.
     */
    override fun invoke(list: List<*>): Any? = list
        .sortedWith(MatchEventIdComparator<Any?>())
}
