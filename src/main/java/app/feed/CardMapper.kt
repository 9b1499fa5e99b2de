package app.feed

import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorUserRank

/**
 * Whether the profile shows the fan's score predictor card: true once the backend has a valid rank
 * with points for the fan.
 */
class CardMapper(val repository: CardRepository, val apiVariant: String) : (ScorePredictorUserRank) -> Boolean {
    override fun invoke(rank: ScorePredictorUserRank): Boolean = rank.valid && rank.points != null
}
