package app.scorepredictor

/** A confirmed prediction ends the prediction: the screen closes. */
class ViewModelAction(private val viewModel: ScorePredictViewModel) : (Any) -> Unit {
    override fun invoke(prediction: Any) {
        viewModel.closeState.postValue(true)
    }
}
