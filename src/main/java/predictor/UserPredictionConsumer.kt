package predictor

import app.state.EmptyState
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction

/** Puts a loaded prediction into the model and ends its load. */
class UserPredictionConsumer(private val viewModel: FriendPredictViewModel) : (Any) -> Unit {
    override fun invoke(prediction: Any) {
        viewModel.prediction.postValue(prediction as ScorePredictorPrediction)
        viewModel.predictionState.postValue(EmptyState)
    }
}
