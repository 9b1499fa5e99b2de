/*
 * Shows match statistics and asks the activity-scoped MatchCommentsViewModel to load them once the
 * view binding exists. The fetch starts only when the view model already holds both a match and a
 * stats client at that moment. Nothing here observes them, so a value that arrives later does not
 * start a fetch.
 */
package app.items

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.databinding.StatRowsBinding
import app.feed2.MatchCommentsViewModel
import kotlinx.coroutines.launch
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class MatchStatsFragment : BaseBindingFragment<StatRowsBinding>(R.layout.fragment_match_stats) {
    /**
     * Scoped to the activity, so this fragment shares the instance with sibling fragments.
     */
    private val viewModel: MatchCommentsViewModel by activityViewModels()

    override fun onBindingCreated(binding: StatRowsBinding, savedInstanceState: Bundle?) {
        val matchViewModel = viewModel
        val match = matchViewModel.match.value
        // With no match loaded yet, the method returns without fetching.
        if (match != null) {
            val externalId = match.externalId
            val statsClient = matchViewModel.statsClient.value
            if (statsClient != null) {
                // Launched in the view model's scope, so the coroutine is tied to the view model
                // rather than to this fragment's view.
                matchViewModel.viewModelScope.launch {
                    matchViewModel.fetchStats(statsClient, externalId)
                }
            }
        }
    }
}
