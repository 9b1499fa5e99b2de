/*
 * On any error, replaces the repository's current user with a fresh stream from createUserStream.
 */
package app.feed

class ErrorRecoveryFunction(private val repository: CommentRepository) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        repository.currentUser = repository.createUserStream()
    }
}
