package app.items

import app.comments.CommentItem.GoalEvent

/**
 * Accepts every goal. GoalBindingBuilder uses it as its default handler.
 */
internal object AcceptAllGoals : (GoalEvent) -> Boolean {
    override fun invoke(p1: GoalEvent) = true
}
