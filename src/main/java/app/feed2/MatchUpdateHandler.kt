package app.feed2

import se.velrivik.pitch.model.entities.team.Match

/** A refreshed match from the polling: the match screen's handler of a match takes it (MatchSelectedHandler). */
class MatchUpdateHandler(private val viewModel: MatchCommentsViewModel) : (Match) -> Unit {
    override fun invoke(match: Match) {
        viewModel.matchStatus.postValue(match.matchStatus)
        MatchSelectedHandler(viewModel)(match)
    }
}
