package se.velrivik.pitch.model.entities.starting11

import com.google.gson.annotations.SerializedName

/**
 * A fan's starting-eleven lineup of a match: its arrangement ("4-4-2"), the picked players' ids in
 * holder order, and once the match is played, which picks were right and the points they earned.
 */
data class Starting11Lineup(
    val arrangement: String? = null,
    @SerializedName("player_ids") val playerIds: List<Long> = emptyList(),
    @SerializedName("validated_players") val validatedPlayers: List<ValidatedPlayer>? = null,
    val points: Int? = null
) {
    /** One pick of a played match and whether it was right. */
    data class ValidatedPlayer(
        @SerializedName("player_id") val playerId: Long? = null,
        @SerializedName("guessed_correct") val guessedCorrect: Boolean? = null
    )
}
