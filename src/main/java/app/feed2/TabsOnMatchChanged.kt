package app.feed2

import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.model.entities.team.Match

/** A new match: the mediator gets the match's tabs as they stand (MatchSelectedHandler sets them). */
class TabsOnMatchChanged(
    private val mediator: MediatorLiveData<Any>,
    private val viewModel: MatchCommentsViewModel
) : (Match) -> Unit {
    override fun invoke(match: Match) {
        viewModel.enabledTabs.value?.let { mediator.value = it }
    }
}
