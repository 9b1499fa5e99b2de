/*
 * Copies a Match with each of its latest comments stamped with the given timestamp. Null comments
 * stay null.
 */
package app.feed

import se.velrivik.pitch.model.entities.team.Match

class MatchCommentsCopier2(
    private val timestamp: Long,
) : (Match) -> Match {
    override fun invoke(match: Match) = match.copy(mLatestComments = match.mLatestComments?.map { it.copy(timestamp = timestamp) })
}
