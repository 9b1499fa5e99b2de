/*
 * Stores each received user as the current user and returns nothing.
 */
package app.feed

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User

object CurrentUserSetter : (User) -> Unit {

    override fun invoke(it: User) {
        CurrentUser.setUser(it)
    }
}
