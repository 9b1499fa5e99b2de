package app.feed2

import se.velrivik.pitch.model.entities.Starting11

/** The fan's starting-eleven card of the match arrived: shown, and the loading ends. */
class Starting11Handler(private val viewModel: MatchCommentsViewModel) : (Starting11) -> Unit {
    override fun invoke(starting11: Starting11) {
        viewModel.starting11.postValue(starting11)
        viewModel.isStarting11Loading.postValue(false)
    }
}
