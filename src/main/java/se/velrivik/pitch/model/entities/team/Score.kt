package se.velrivik.pitch.model.entities.team

/** Goals of each side, and the penalties scored in a shootout. */
data class Score(
    val homeTeamScore: Int = 0,
    val awayTeamScore: Int = 0,
    val homeTeamPenalty: Int = 0,
    val awayTeamPenalty: Int = 0
)
