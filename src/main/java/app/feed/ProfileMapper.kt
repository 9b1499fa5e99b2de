package app.feed

import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

/**
 * Whether the profile shows the fan's starting eleven points: true once the backend has a valid
 * rank with points for the fan.
 */
class ProfileMapper(val repository: ProfileRepository, val apiVariant: String) : (Starting11UserRank) -> Boolean {
    override fun invoke(rank: Starting11UserRank): Boolean = rank.valid && !rank.hasNotPlayed()
}
