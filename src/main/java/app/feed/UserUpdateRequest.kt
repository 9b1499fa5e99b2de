package app.feed

import se.velrivik.pitch.model.entities.request.UserRequest
import se.velrivik.pitch.model.entities.response.User
import io.reactivex.Single

class UserUpdateRequest(private val repository: AuthRepository, private val request: UserRequest) : (User) -> Single<User> {
    /** Sends the captured request under the incoming user's id; the updated user comes back. */
    override fun invoke(user: User): Single<User> = repository.api.updateUser(user.id, request)
}
