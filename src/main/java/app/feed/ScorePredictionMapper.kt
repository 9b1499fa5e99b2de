/*
 * Converts a score prediction response with toScorePrediction and returns the result untyped.
 */
package app.feed

import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionResponse

val ScorePredictionMapper: (ScorePredictionResponse) -> Any = {
    it.toScorePrediction()
}
