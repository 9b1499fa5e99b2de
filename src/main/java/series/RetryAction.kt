/*
 * Reloads the view model's stored seriesId, repeating the last load.
 */
package series

class RetryAction(private val viewModel: SeriesDetailViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.loadSeries(viewModel.seriesId)
}
