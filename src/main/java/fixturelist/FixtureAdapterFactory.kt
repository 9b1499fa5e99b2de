package fixturelist

import adapters.ItemBinding
import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/** The rows of a match's latest comments ([headerAdapterBuilder]); [onCommentClick] gets what a comment's menu deleted. */
object FixtureAdapterFactory {
    fun create(
        fragment: Fragment,
        viewModel: SimpleViewModel,
        onCommentClick: (Result<Comment>) -> Unit,
    ): ItemBinding.BindingItemBuilder<Comment> = headerAdapterBuilder(fragment, viewModel, deletedHandler2 = onCommentClick)
}
