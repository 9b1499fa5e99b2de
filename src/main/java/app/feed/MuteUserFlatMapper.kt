package app.feed

import se.velrivik.pitch.model.entities.response.User
import io.reactivex.Single

object MuteUserFlatMapper : (User) -> Single<Boolean> {
    /** Whether the backend now has the user's notifications muted. */
    override fun invoke(user: User): Single<Boolean> = Single.just(user.notificationsMuted)
}
