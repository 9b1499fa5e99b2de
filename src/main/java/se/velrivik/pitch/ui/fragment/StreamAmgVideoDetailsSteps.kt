package se.velrivik.pitch.ui.fragment

import app.feed2.CastViewModel.PlaybackTarget
import app.feed2.CommentIdMatcher5
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

// The StreamAMG video details screen's steps (StreamAmgVideoDetailsFragment).

/** Whether the video is being sent to a cast receiver. */
class SendingStateMapper(private val fragment: StreamAmgVideoDetailsFragment) : (PlaybackTarget) -> Boolean {
    override fun invoke(target: PlaybackTarget): Boolean = target == PlaybackTarget.CHROMECAST
}

/**
 * How deleting a comment from the screen's comment rows went: a deleted comment leaves the list;
 * a failure is shown as a toast while the screen is attached.
 */
class PlayerNavigationListener(private val fragment: StreamAmgVideoDetailsFragment) : (Result<Comment>) -> Unit {
    override fun invoke(result: Result<Comment>) {
        if (result.isSuccess) {
            fragment.streamViewModel.comments.update(CommentIdMatcher5(result.getOrNull()))
        } else {
            val context = fragment.context ?: return
            val error = result.exceptionOrNull() ?: return
            showToastOnMain(1, context, getErrorMessage(context, error))
        }
    }
}
