package app.feed

import io.reactivex.ObservableEmitter

class LikesEmitter(
    private val emitter: ObservableEmitter<in CommentRepository.DeleteCommentEvent>,
    private val kind: Int,
) : c30.i_2 {
    override fun a(event: c30.g_2) {
        // Kind 0 reports a failure; any other kind emits a DeleteCommentEvent built from the
        // event.
        when (kind) {
            0 -> emitter.onError(Error("get likes error"))
            else -> emitter.onNext(CommentRepository.DeleteCommentEvent(event.c.i()))
        }
    }
}
