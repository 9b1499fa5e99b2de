package comments

import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.ui.custom.comment.SendCommentView

/** The binding adapters of [SendCommentView]. */
object SendCommentBindings {
    /** The screen (a [CommentHandler]) whose comments the view writes. */
    @JvmStatic
    fun setFragment(view: SendCommentView, fragment: CommentHandler?) {
        view.setHandler(fragment)
    }
}
