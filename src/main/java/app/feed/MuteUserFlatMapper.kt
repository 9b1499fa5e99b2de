package app.feed

import se.velrivik.pitch.model.entities.response.User

object MuteUserFlatMapper : (User) -> bw.u_2<Boolean> {
    /** Whether the backend now has the user's notifications muted. */
    override fun invoke(user: User): bw.u_2<Boolean> = bw.u_2.g(user.notificationsMuted)
}
