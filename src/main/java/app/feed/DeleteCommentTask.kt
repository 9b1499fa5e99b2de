/*
 * When run, reports the comment id as deleted to the owner's comment events.
 */
package app.feed

import io.reactivex.functions.Action

class DeleteCommentTask(
        val owner: ContentRepository,
        val id: Long
) : Action {

    override fun run() {
        owner.commentStore.events.onDeleted(id)
    }
}
