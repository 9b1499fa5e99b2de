package app.comment

import adapters.ItemBinding
import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The comment rows under a topic of the paged forum: the rows of [headerAdapterBuilder] (a tap
 * opens the comment's menu). The rows draw on the page's own background ([fragmentBackgroundColor])
 * and show no face-detected crops of pictures, which the app does not make ([faceDetectionEnabled]).
 */
object CommentsFactory {
    @Suppress("UNUSED_PARAMETER")
    fun create(
        fragment: Fragment,
        viewModel: SimpleViewModel,
        faceDetectionEnabled: Boolean,
        fragmentBackgroundColor: Int,
        onCommentDeleted: (Result<Comment>) -> Unit
    ): ItemBinding.BindingItemBuilder<Comment> = headerAdapterBuilder(fragment, viewModel, onCommentDeleted)
}
