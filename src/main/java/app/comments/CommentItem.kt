package app.comments

/**
 * An item of a match's event list: the comment prompts, added time, substitutions and goals.
 */
sealed class CommentItem {
    class CommentAction : CommentItem()

    class CommentSelection : CommentItem()

    /** Added time; [count] is the minutes shown as "+count". */
    class CommentState(@JvmField val count: Int) : CommentItem()

    class MatchEventModel : CommentItem()

    class GoalEvent : CommentItem()

    /** A goal in the match header's preview of the events. */
    class Goal : CommentItem()
}
