/*
 * Passes each received User to the held CurrentUser's update method, for use as a side-effect
 * callback.
 */
package app.feed

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User

class CurrentUserUpdateFunction(private val currentUser: CurrentUser) : (User) -> Unit {
    override fun invoke(p1: User) {
        currentUser.update(p1)
    }
}
