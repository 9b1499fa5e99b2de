package app.comments

import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.ui.custom.comment.SendCommentView

/** Binding adapters of the comment field, and the argument check the media code calls under this name. */
object CommentsBinder {

    /** Hands the screen that sends the comments to the comment field (null detaches it). */
    @JvmStatic
    fun setFragment(view: SendCommentView, handler: CommentHandler?) {
        view.setHandler(handler)
    }

    /** [setFragment] under the name the feed detail binding calls. */
    @JvmStatic
    fun bind(view: SendCommentView, handler: CommentHandler?) = setFragment(view, handler)

    /** Throws IllegalArgumentException when [expression] is false. */
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
