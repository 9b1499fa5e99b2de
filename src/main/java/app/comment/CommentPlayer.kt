package app.comment

import androidx.fragment.app.Fragment
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The comments under a video: the screen that shows them, the model that answers for them, and what
 * happens when one of them is removed.
 */
class CommentPlayer private constructor(
    val fragment: Fragment,
    val viewModel: BaseViewModel,
    val removalHandler: ((Comment) -> Unit)?,
) {
    /** Removes the comment from the screen's list. */
    fun remove(comment: Comment) {
        removalHandler?.invoke(comment)
    }

    class Builder(
        private val fragment: Fragment,
        private val viewModel: BaseViewModel,
        private val removalHandler: ((Comment) -> Unit)?,
    ) {
        fun build(): CommentPlayer = CommentPlayer(fragment, viewModel, removalHandler)
    }

    companion object {
        @JvmStatic
        fun builder(fragment: Fragment, viewModel: BaseViewModel, removalHandler: ((Comment) -> Unit)? = null): Builder =
            Builder(fragment, viewModel, removalHandler)
    }
}
