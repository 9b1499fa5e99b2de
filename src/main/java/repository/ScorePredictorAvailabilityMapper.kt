package repository

import app.feed.MatchRepository
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

/** Whether the club channel's config turns the score predictor on for the api variant. */
class ScorePredictorAvailabilityMapper(
    val repository: MatchRepository,
    private val apiVariant: String
) : (ClubSocketConfig) -> Boolean {
    override fun invoke(config: ClubSocketConfig): Boolean =
        config.scorePredictorConfig?.enabledTeamsList?.contains(apiVariant) == true
}
