package repository

import app.feed.TeamApiRepository
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

/** Whether the club channel's config turns the starting-eleven game on for the api variant. */
class Starting11AvailabilityMapper(
    val repository: TeamApiRepository,
    private val apiVariant: String
) : (ClubSocketConfig) -> Boolean {
    override fun invoke(config: ClubSocketConfig): Boolean =
        config.starting11Config?.enabledTeamsList?.contains(apiVariant) == true
}
