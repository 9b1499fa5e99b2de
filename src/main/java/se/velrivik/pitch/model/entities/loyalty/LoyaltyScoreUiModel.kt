package se.velrivik.pitch.model.entities.loyalty

/**
 * UI Model for LoyaltyScoreResponse
 */
data class LoyaltyScoreUiModel(
    val pointsText: String?,
    val hasPoints: Boolean,
    val tier: String?,
    val streakText: String,
    val matchesLast12MonthsText: String
)
