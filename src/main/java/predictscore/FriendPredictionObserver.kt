package predictscore

import android.view.View
import app.state.ContentState
import app.state.DiscussState
import app.state.LoadingState
import se.velrivik.pitch.ui.fragment.scorePredictor.UserPredictFragment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToast

/**
 * Shows a friend's prediction once its load ends: the screen stays hidden while it loads, and a
 * failed load is told in a toast.
 */
class FriendPredictionObserver(private val fragment: UserPredictFragment) : (ContentState) -> Unit {
    override fun invoke(state: ContentState) {
        if (!fragment.hasBinding) return
        fragment.binding.root.visibility = if (state is LoadingState) View.INVISIBLE else View.VISIBLE
        val error = (state as? DiscussState)?.error ?: return
        fragment.context?.let { showToast(1, it, getErrorMessage(it, error)) }
    }
}
