package app.feed2

import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.model.entities.team.Match

/**
 * A new match sets the tabs it has: the match centre only with a web address, the odds never;
 * the list is posted to [viewModel]'s enabledTabs and to the mediator.
 */
class TabsOnMatchChanged(
    private val mediator: MediatorLiveData<Any>,
    private val viewModel: MatchCommentsViewModel
) : (Match) -> Unit {
    override fun invoke(match: Match) {
        val tabs = MatchCommentsViewModel.MatchTab2.values().filter { tab ->
            when (tab) {
                MatchCommentsViewModel.MatchTab2.WEB_VIEW -> match.webUrl != null
                MatchCommentsViewModel.MatchTab2.ODDS -> false
                else -> true
            }
        }
        viewModel.enabledTabs.value = tabs
        mediator.value = tabs
    }
}
