package predictscore

/** The score prediction screen's arguments, under the name its fragment gives them. */
typealias PredictScoreFragmentArgs = app.prediction.PredictionData
