package app.listeners

/**
 * Told of a value (the id of the poll a row belongs to); as the poll rows' filter of which polls
 * show their results, it lets none show them.
 */
fun interface ValueListener<T> : listeners.ParentPollFilter<T> {
    fun onValue(value: T)

    override fun invoke(value: T): Boolean {
        onValue(value)
        return false
    }
}
