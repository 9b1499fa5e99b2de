package app.scorepredictor

/** A failed confirmation goes to the screen's error state. */
class ViewModelErrorAction(private val viewModel: ScorePredictViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errorState.postValue(error)
    }
}
