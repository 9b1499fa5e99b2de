/*
 * Passes the match list through unchanged, only widening its type to Iterable.
 */
package app.feed

internal object ToIterableMapper : (List<MatchDataMatch>) -> Iterable<MatchDataMatch> {
    override fun invoke(responses: List<MatchDataMatch>): Iterable<MatchDataMatch> = responses
}
