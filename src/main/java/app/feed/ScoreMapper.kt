package app.feed

import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionResponse
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction

/** A confirmed score prediction as the backend returns it, made the prediction card's model. */
object ScoreMapper : (ScorePredictionResponse) -> ScorePredictorPrediction {
    override fun invoke(response: ScorePredictionResponse): ScorePredictorPrediction = response.toScorePrediction()
}
