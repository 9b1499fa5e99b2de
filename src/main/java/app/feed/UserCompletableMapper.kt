package app.feed

import se.velrivik.pitch.model.entities.response.User
import io.reactivex.Completable

class UserCompletableMapper(private val repository: AuthRepository) : (User) -> Completable {
    /** Fetches the user again by id; completes once the fresh copy is cached. */
    override fun invoke(user: User): Completable = kw.l_2(repository.fetchUserById(user.id!!))
}
