package app.feed

import se.velrivik.pitch.model.entities.response.User

class UserByIdConsumer(private val repository: AuthRepository, private val id: String) : (User) -> Unit {
    /** Keeps the fetched user in the repository's cache under its id. */
    override fun invoke(user: User) {
        repository.cache[id] = user
    }
}
