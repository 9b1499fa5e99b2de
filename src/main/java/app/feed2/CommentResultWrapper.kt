package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

// Reports the error to the callback as a failed Result.
class CommentResultWrapper(private val callback: (Result<Comment>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The error is wrapped rather than rethrown, so the callback handles it.
        callback(Result.failure(throwable))
    }
}
