package app.feed

class DeleteCommentTask(
        val owner: ContentRepository,
        val id: Long
) : fw.a_2 {

    override fun run() {
        // The deletion is reported by id only when run() is invoked.
        owner.commentStore.events.onDeleted(id)
    }
}
