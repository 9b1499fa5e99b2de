/*
 * Converts a `LoyaltyScoreResponse` into a `LoyaltyScoreUiModel`, turning its nullable numbers
 * into display strings and a points flag.
 */
package se.velrivik.pitch.model.entities.loyalty

object LoyaltyScoreMapper {

    private const val DEFAULT = "0"

    private fun mapOrDefault(value: Int?): String = value?.toString() ?: DEFAULT

    fun map(response: LoyaltyScoreResponse): LoyaltyScoreUiModel {
        // Null points stay null in `pointsText`, and give `hasPoints` false, as zero or negative
        // points do. A null streak or match count shows "0".
        return LoyaltyScoreUiModel(
            pointsText = response.points?.toString(),
            hasPoints = (response.points ?: 0) > 0,
            tier = response.tier,
            streakText = mapOrDefault(response.streak),
            matchesLast12MonthsText = mapOrDefault(response.matchesLast12Months)
        )
    }
}
