/*
 * Strips the paging wrapper from a leaderboard response and hands the caller only its bare match
 * list.
 */
package repository

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.team.Match

/** The matches of a leaderboard page. */
object LeaderboardMatchesMapper : (DataResponse<Match>) -> List<Match> {
    override fun invoke(response: DataResponse<Match>): List<Match> = response.data
}
