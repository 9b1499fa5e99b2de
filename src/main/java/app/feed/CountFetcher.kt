/*
 * Ignores the Long it receives and fetches from the outer RosterSource's service by the fixed key
 * and timestamp.
 */
package app.feed

class CountFetcher(
    private val outer: RosterSource,
    private val key: String,
    private val timestamp: Long,
) : (Long) -> Any? {
    override fun invoke(value: Long) =
        outer.service.fetch(key, timestamp)
}
