package comments

import androidx.fragment.app.Fragment
import adapters.ItemBinding
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The comment rows of a match's comment page: the rows of [headerAdapterBuilder] (a tap opens the
 * comment's menu; [onDelete] hears how a deletion went). [bottomPaddingRes] is the space the page
 * keeps under its last row for the comment input, which the page's list keeps as its bottom padding (fragment_supporters_comments).
 */
@Suppress("UNUSED_PARAMETER")
fun commentBindingBuilder(
    fragment: Fragment,
    viewModel: SimpleViewModel,
    bottomPaddingRes: Int,
    onDelete: (Result<Comment>) -> Unit
): ItemBinding.BindingItemBuilder<Comment> = headerAdapterBuilder(fragment, viewModel, onDelete)
