package app.places

import se.velrivik.pitch.model.CurrentUser

/** After a mute request, the user is read again, so the profile shows the backend's mute state. */
class MuteCompleteHandler(private val muted: Boolean) : Function0<Unit> {
	override fun invoke() {
		CurrentUser.refreshUser()
	}
}
