package app.comments

import adapters.ItemBinding
import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/** The comment rows under a forum topic: the rows of [headerAdapterBuilder] (a tap opens the comment's menu; [commentDeletedHandler] hears how a deletion went). */
fun commentAdapterBuilder(
    fragment: Fragment,
    viewModel: SimpleViewModel,
    commentDeletedHandler: (Result<Comment>) -> Unit
): ItemBinding.BindingItemBuilder<Comment> = headerAdapterBuilder(fragment, viewModel, commentDeletedHandler)
