package app.feed

import io.reactivex.Completable

/** Checks a comment's text before it is sent: it must have characters other than spaces. */
class CommentValidator {
    /** Completes for a comment that may be sent; fails with IllegalArgumentException for a blank one. */
    fun validate(comment: String): Completable =
        if (comment.isBlank()) Completable.error(IllegalArgumentException("The comment is empty"))
        else Completable.complete()
}
