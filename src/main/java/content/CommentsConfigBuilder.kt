package content

import adapters.ItemBinding
import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The comment rows of an entry's page ([headerAdapterBuilder]): a tap opens the comment's menu;
 * [actionProvider] gets what the menu deleted. Read it only while the fragment's view exists.
 */
fun commentsConfigBuilder(
    fragment: Fragment,
    viewModel: SimpleViewModel,
    actionProvider: (Result<Comment>) -> Unit,
): ItemBinding.BindingItemBuilder<Comment> = headerAdapterBuilder(fragment, viewModel, deletedHandler2 = actionProvider)
