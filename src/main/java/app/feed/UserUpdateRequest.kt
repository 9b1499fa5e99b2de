package app.feed

import se.velrivik.pitch.model.entities.request.UserRequest
import se.velrivik.pitch.model.entities.response.User

class UserUpdateRequest(private val repository: AuthRepository, private val request: UserRequest) : (User) -> bw.u_2<User> {
    /** Sends the captured request under the incoming user's id; the updated user comes back. */
    override fun invoke(user: User): bw.u_2<User> = bw.u_2.wrap(repository.api.updateUser(user.id, request))
}
