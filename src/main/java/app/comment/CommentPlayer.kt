package app.comment

import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The comment rows under a video, as the video screens build them: [headerAdapterBuilder]'s rows,
 * whose menu deletes a comment and tells [removalHandler] how that went.
 */
object CommentPlayer {
    @JvmStatic
    fun builder(
        fragment: Fragment,
        viewModel: SimpleViewModel,
        removalHandler: (Result<Comment>) -> Unit = NoOpCallback,
        refreshTrigger: () -> Unit = NoOpAction,
    ) = headerAdapterBuilder(fragment, viewModel, removalHandler, refreshTrigger)
}
