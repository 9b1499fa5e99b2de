package app.feed

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User

object MuteUserMapper : (User) -> User {
    /** The user read back after muting becomes the current user. */
    override fun invoke(user: User): User {
        CurrentUser.setUser(user)
        return user
    }
}
