/*
 * Forwards the id and the text, converted to a String, to the view model's postComment.
 */
package app.topic

internal class CommentSubmitHandler(private val fragment: DiscussPageFragment) : (Long, CharSequence) -> Unit {
    override fun invoke(id: Long, text: CharSequence) {
        fragment.discussViewModel.postComment(id, text.toString())
    }
}
