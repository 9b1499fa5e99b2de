/*
 * Passes a wrapped user whose status is CONFIRMED; an empty wrapper or any other status fails
 * unless isFeatureO() returns true, which lets every user through.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.isFeatureO

object ConfirmedUserFilter :  (Nullable<User>) -> Boolean {

    override fun invoke(user: Nullable<User>): Boolean {
        return user.value?.status == UserStatus.CONFIRMED || isFeatureO()
    }
}
