package comment

import adapters.ItemBinding
import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/** The comment rows under an article: the rows of [headerAdapterBuilder] (a tap opens the comment's menu). */
object CommentAdapter {
    fun create(
        fragment: Fragment,
        viewModel: SimpleViewModel,
        deleteHandler: (Result<Comment>) -> Unit
    ): ItemBinding.BindingItemBuilder<Comment> = headerAdapterBuilder(fragment, viewModel, deleteHandler)
}
