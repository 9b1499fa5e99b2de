/*
 * Handles a sent comment by writing a success line to the silent logger. The comment itself is not
 * read.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getClassTag

class CommentSentHandler(val viewModel: LifecycleOwnerRef) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        viewModel.getClassTag().silentLogger.log("Comment sent successfully")
    }
}
