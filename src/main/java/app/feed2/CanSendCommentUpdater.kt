/*
 * On each match update, posts to canSend whether a comment may be sent; the match itself is never
 * read.
 */
package app.feed2

import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.FeatureFlags

class CanSendCommentUpdater(
    private val canSend: MutableLiveData<Boolean>,
    private val viewModel: MatchCommentsViewModel
) : (Match) -> Unit {
    override fun invoke(match: Match) {
        val tab = viewModel.tabSelection.value ?: MatchCommentsViewModel.MatchTab2.CLUB_COMMENTS
        // Allowed when the feature flag is on or the tab is not SUPPORTER_COMMENTS, so with no tab
        // selected the CLUB_COMMENTS default yields true.
        val allowed = false or FeatureFlags.isFeatureG() ||
            (tab != MatchCommentsViewModel.MatchTab2.SUPPORTER_COMMENTS)
        canSend.postValue(allowed)
    }
}
