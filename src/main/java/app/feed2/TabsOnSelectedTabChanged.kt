package app.feed2

import androidx.lifecycle.MediatorLiveData

/** A newly selected tab is posted to the mediator. */
class TabsOnSelectedTabChanged(
    private val mediator: MediatorLiveData<Any>,
    private val viewModel: MatchCommentsViewModel
) : (MatchCommentsViewModel.MatchTab2) -> Unit {
    override fun invoke(tab: MatchCommentsViewModel.MatchTab2) {
        mediator.value = tab
    }
}
