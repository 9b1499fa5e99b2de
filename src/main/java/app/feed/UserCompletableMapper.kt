package app.feed

import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import se.velrivik.pitch.model.entities.response.User

class UserCompletableMapper(private val repository: AuthRepository) : (User) -> Completable {
    /** Fetches the user again by id; completes once the fresh copy is cached. */
    override fun invoke(user: User): Completable = CompletableFromSingle(repository.fetchUserById(user.id!!))
}
