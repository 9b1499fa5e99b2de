package predictor

import app.state.DiscussState

/** Ends a failed prediction load with its error. */
class PredictionErrorHandler(private val viewModel: FriendPredictViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.predictionState.postValue(DiscussState(error, null))
    }
}
