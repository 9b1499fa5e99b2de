package app.feed

import api.ForzaApiV5
import io.reactivex.Single

/** The user's profile, on the backend's v5 API; the screen graph builds a new one on each call. */
class ProfileRepository(val api: ForzaApiV5) {

    /** The fan's starting eleven points, read once. */
    fun fetchProfile(): Single<Any> = api.profileUpdates().firstOrError().map { it }
}
