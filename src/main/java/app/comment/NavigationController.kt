package app.comment

import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The comment rows under a StreamAMG video: [CommentPlayer]'s rows, whose menu deletes a comment
 * and tells [listener] how that went.
 */
object NavigationController {
    @JvmStatic
    fun build(
        fragment: Fragment,
        viewModel: SimpleViewModel,
        listener: (Result<Comment>) -> Unit = NoOpCallback,
        refreshTrigger: () -> Unit = NoOpAction,
    ) = CommentPlayer.builder(fragment, viewModel, listener, refreshTrigger)
}
