package callbacks

import app.handlers.ActionHandler

/** Hands the comment field's text on to [onTextChanged], with the id of the item it comments on. */
class CommentsTextWatcher(private val onTextChanged: (Long, CharSequence) -> Unit) : ActionHandler {
    override fun onAction(id: Long, text: CharSequence) {
        onTextChanged(id, text)
    }
}
