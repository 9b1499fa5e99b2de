package repository

import se.velrivik.pitch.model.entities.starting11.Starting11Lineup

/** The points a lineup earned; 0 before the match is scored. */
object LineupScoreMapper : (Starting11Lineup) -> Int {
    override fun invoke(lineup: Starting11Lineup): Int = lineup.points ?: 0
}
