/*
 * Gives the user's id parsed as a Long, or null when there is no user or the id is not numeric.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.Nullable

class UserIdSelector() :
        Function1<Nullable<User>, Long?> {
    override fun invoke(p1: Nullable<User>): Long? {
        return p1.value?.id?.toLongOrNull()
    }
}
