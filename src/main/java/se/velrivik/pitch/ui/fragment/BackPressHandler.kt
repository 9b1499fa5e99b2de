package se.velrivik.pitch.ui.fragment

import app.comments.CommentItem

/** Which card events the match header lists: all of them. */
class BackPressHandler : (CommentItem.MatchEvent2) -> Boolean {
    override fun invoke(item: CommentItem.MatchEvent2): Boolean = true

    companion object {
        val INSTANCE = BackPressHandler()
    }
}
