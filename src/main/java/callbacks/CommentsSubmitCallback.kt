package callbacks

/** Told of a comment written under a topic of the forum's list: the topic's id and the text. */
fun interface CommentsSubmitCallback : app.callbacks.ItemCallback {
    fun onSubmit(comment: Pair<Long, CharSequence>)

    override fun onAction(id: Long, text: CharSequence?) {
        if (text != null) onSubmit(id to text)
    }
}

/** A comment of the forum's list ([CommentsSubmitCallback]) handed on as the topic's id and the text. */
class CommentSubmitCallback(private val listener: (Long, CharSequence) -> Unit) : CommentsSubmitCallback {
    override fun onSubmit(comment: Pair<Long, CharSequence>) = listener(comment.first, comment.second)
}
