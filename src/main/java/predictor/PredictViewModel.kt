package predictor

/** The score prediction's view model, under the name the predict-score screen gives it. */
typealias PredictViewModel = app.scorepredictor.ScorePredictViewModel
