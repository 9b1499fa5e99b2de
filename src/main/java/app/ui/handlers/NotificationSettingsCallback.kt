package app.ui.handlers

import se.velrivik.pitch.ui.fragment.LiveStreamEndFragment
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * Back from the system's notification settings that the stream end screen opened: when the fan
 * turned notifications on there, they are turned back on in the app too.
 */
class NotificationSettingsCallback(private val fragment: LiveStreamEndFragment) : (BaseBindingFragment.ActivityResult) -> Unit {

    override fun invoke(result: BaseBindingFragment.ActivityResult) {
        if (fragment.areNotificationsEnabled()) {
            fragment.viewModel.updateMute()
        }
    }
}
