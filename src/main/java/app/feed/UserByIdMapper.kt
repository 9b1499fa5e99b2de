package app.feed

import se.velrivik.pitch.model.entities.response.SingleDataResponse
import se.velrivik.pitch.model.entities.response.User

object UserByIdMapper : (SingleDataResponse<User>) -> User {
    /** Throws when the response holds no user. */
    override fun invoke(response: SingleDataResponse<User>): User = response.data!!
}
