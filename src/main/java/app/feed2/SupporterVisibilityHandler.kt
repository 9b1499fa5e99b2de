/*
 * Posts true for supporters on every tab. For everyone else it posts true on any tab except
 * SUPPORTER_COMMENTS.
 */
package app.feed2

import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.utils.isSupporter

class SupporterVisibilityHandler(val visibility: MediatorLiveData<Boolean>, matchViewModel: MatchCommentsViewModel) : (MatchCommentsViewModel.MatchTab2) -> Unit {
    override fun invoke(t: MatchCommentsViewModel.MatchTab2) {
        visibility.postValue(isSupporter() || t != MatchCommentsViewModel.MatchTab2.SUPPORTER_COMMENTS)
    }
}
