package app.feed2

import se.velrivik.pitch.model.entities.team.Match

/** A refreshed match from the polling: it becomes the current match. */
class MatchUpdateHandler(private val viewModel: MatchCommentsViewModel) : (Match) -> Unit {
    override fun invoke(match: Match) {
        viewModel.matchSubject.onNext(match)
    }
}
