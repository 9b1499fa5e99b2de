package se.velrivik.pitch.ui.fragment

import app.comments.CommentItem

/** Which card events the match header lists: all of them. */
class BackPressHandler : (CommentItem.MatchEventModel) -> Boolean {
    override fun invoke(item: CommentItem.MatchEventModel): Boolean = true

    companion object {
        val INSTANCE = BackPressHandler()
    }
}
