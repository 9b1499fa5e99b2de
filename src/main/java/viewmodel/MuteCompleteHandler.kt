package viewmodel

import se.velrivik.pitch.model.CurrentUser

/** After the mute request, the user is read again, so the app shows the backend's mute state. */
class MuteCompleteHandler : () -> Unit {
    override fun invoke() {
        CurrentUser.refreshUser()
    }
}
