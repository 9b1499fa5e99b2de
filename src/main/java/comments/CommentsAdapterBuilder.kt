package comments

import androidx.fragment.app.Fragment
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Comment

/** The comment rows of a video screen ([headerAdapterBuilder]); a tap on a comment's avatar opens its writer. */
fun commentsAdapterBuilder(
    fragment: Fragment,
    viewModel: SimpleViewModel,
    onProfilePictureClick: (Comment) -> Unit,
) = headerAdapterBuilder(fragment, viewModel)
    .setOnItemClickListener(R.id.avatar) { _, comment -> onProfilePictureClick(comment) }
