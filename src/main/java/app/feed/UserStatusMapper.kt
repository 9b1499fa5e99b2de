/*
 * Maps a User to its status, untyped, for the blocked-user check.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.User

object UserStatusMapper : (User) -> Any? {
    override fun invoke(it: User) = it.status
}
