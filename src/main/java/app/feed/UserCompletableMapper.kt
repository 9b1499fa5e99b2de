package app.feed

import se.velrivik.pitch.model.entities.response.User

class UserCompletableMapper(private val repository: AuthRepository) : (User) -> bw.b_2 {
    /** Fetches the user again by id; completes once the fresh copy is cached. */
    override fun invoke(user: User): bw.b_2 = kw.l_2(repository.fetchUserById(user.id!!))
}
