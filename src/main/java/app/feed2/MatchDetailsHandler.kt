package app.feed2

import stats.MatchInfo

/** The match's details (venue, referee, attendance) for the match info card. */
class MatchDetailsHandler(private val viewModel: MatchCommentsViewModel) : (MatchInfo) -> Unit {
    override fun invoke(info: MatchInfo) {
        viewModel.matchInfo.postValue(info)
    }
}
