/*
 * Shows the list of series and opens a series' detail screen on click. The click listener casts
 * the item to Series and tracks a SeriesOpenedEvent carrying its isNew flag. It then navigates to
 * SeriesDetailAction with the series id. bigSeriesBinding couples this fragment with that
 * listener.
 */
package se.velrivik.pitch.ui.fragment.series

import androidx.activity.u_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import callbacks.OnItemClickListener
import app.databinding.ItemBindingBase
import events.SeriesOpenedEvent
import generated.SeriesDetailAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.navigateTo
import series.StatusViewModel

class SeriesListFragment : BaseBindingFragment<ItemBindingBase>(
    R.layout.fragment_series_list
) {
    /**
     * The view model is scoped to this fragment by viewModels().
     */
    val viewModel: StatusViewModel by viewModels()

    /**
     * Lazy so that itemClickListener, declared below, is non-null when the binding is created.
     */
    val bigSeriesBinding by lazy {
        Series.getBigSeriesBinding(this@SeriesListFragment, itemClickListener)
    }

    private val itemClickListener = OnItemClickListener { item ->
        val series = item as Series
        val event = SeriesOpenedEvent(series.isNew)
        event.track(u_2.f)
        val navController = findNavController()
        navController.navigateTo(SeriesDetailAction(series.id))
    }
}
