package handlers

import app.databinding.ArticleDetailsBinding
import se.velrivik.pitch.ui.fragment.ArticleDetailsFragment
import se.velrivik.pitch.utils.focusWithKeyboard

/**
 * Runs once the article's comments first stand in their plain state: when the screen was opened to
 * write a comment (the showKeyboard argument), the comment field takes the focus and the keyboard.
 */
class ArticleStateHandler(
    private val fragment: ArticleDetailsFragment,
    private val binding: ArticleDetailsBinding
) : () -> Unit {
    override fun invoke() {
        val arguments = fragment.arguments ?: return
        if (ArticleDetailsArgs.fromBundle(arguments).showKeyboard) {
            binding.sendCommentView.focusWithKeyboard()
        }
    }
}
