/*
 * Passes the submitted Long and the text, converted to a String, to the fragment's discussion
 * model for posting.
 */
package se.velrivik.pitch.ui.fragment.discuss

class CommentSubmitListener(private val fragment: DiscussFragment): (Long, CharSequence)->Unit {
    override fun invoke(p1: Long, p2: CharSequence) {
        fragment.discussModel.postComment(comment = p1, text = p2.toString())
    }
}
