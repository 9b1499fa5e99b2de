/*
 * True only for a non-null user with CONFIRMED status while the flavor config enables loyalty; a
 * null user gives false.
 */
package app.places

import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.utils.JuarezFlavor

object IsConfirmedUserMapper : Function1<User?, Boolean>{
	override fun invoke(o1: User?): Boolean {
		return o1?.status == UserStatus.CONFIRMED && JuarezFlavor.config().hasLoyalty
	}
}
