package app.feed

import se.velrivik.pitch.model.entities.team.Match

/** The match of one poll of the match screen, under the screen's match id (as CommentsWithIdFunction gives the comments of the same load). */
class MatchMapper(private val matchId: Long) : (Match) -> Match {
    override fun invoke(match: Match): Match = if (match.id == matchId) match else match.copy(id = matchId)
}
