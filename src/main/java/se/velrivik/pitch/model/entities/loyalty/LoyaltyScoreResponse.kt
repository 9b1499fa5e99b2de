package se.velrivik.pitch.model.entities.loyalty

import json.JsonKey

/**
 * Entity representing the loyalty score numbers in an API response
 */
data class LoyaltyScoreResponse(
    @JsonKey("loyalty_points") val points: Int?,
    @JsonKey("loyalty_tier") val tier: String?,
    @JsonKey("streak") val streak: Int?,
    @JsonKey("matches_in_the_last_12_months") val matchesLast12Months: Int?
)
