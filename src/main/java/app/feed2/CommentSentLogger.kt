/*
 * Comment success consumer that logs a fixed message through the view model's silent logger
 * without reading the comment.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getClassTag

class CommentSentLogger(private val viewModel: AdsViewModel) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        viewModel.getClassTag().silentLogger.log("Comment sent successfully")
    }
}
