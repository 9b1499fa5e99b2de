package app.ui.handlers

import se.velrivik.pitch.ui.fragment.LiveStreamEndFragment

/**
 * The answer to the stream end screen's notification permission request: once granted, the
 * subscribe button is done and the fan's notifications are turned back on.
 */
class NotificationPermissionCallback(private val fragment: LiveStreamEndFragment) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.resetSubscribeButton()
            fragment.viewModel.updateMute()
        }
    }
}
