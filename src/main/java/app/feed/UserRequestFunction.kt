/*
 * For each user, calls the API's updateUser with that user's id and the held request, and returns
 * whatever the call gives back, unchanged.
 */
package app.feed

import se.velrivik.pitch.model.entities.request.UserRequest
import se.velrivik.pitch.model.entities.response.User

class UserRequestFunction(
    private val repository: AuthRepository,
    private val request: UserRequest
) : (User) -> Any {
    override fun invoke(p1: User): Any {
        return repository.api.updateUser(p1.id, request)
    }
}
