/*
 * Copies each match, setting every latest comment's matchId to that match's id; null comment lists
 * stay null.
 */
package app.feed

import se.velrivik.pitch.model.entities.team.Match

val MatchLatestCommentsMapper: (List<Match>) -> List<Match> = {
    it.map { match ->
        match.copy(mLatestComments = match.mLatestComments?.map { it.copy(matchId = match.id) })
    }
}
