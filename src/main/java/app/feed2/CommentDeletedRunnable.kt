/*
 * RxJava completion action that reports the given comment to onDeleted as a successful Result.
 */
package app.feed2

import io.reactivex.functions.Action
import se.velrivik.pitch.model.entities.response.Comment

class CommentDeletedRunnable(
    private val onDeleted: (Result<Comment>) -> Unit,
    private val comment: Comment
) : Action {
    override fun run() {
        onDeleted(Result.success(comment))
    }
}
