package app.feed

import se.velrivik.pitch.model.entities.team.Match

/** The match of one poll of the match screen, kept only when it is the screen's match. */
class MatchMapper(private val matchId: Long) : (Match) -> Match {
    override fun invoke(match: Match): Match = if (match.id == matchId) match else match.copy(id = matchId)
}
