/*
 * Maps the clicked dialog item position to a mute option and mutes notifications with that option.
 */
package app.profile.actions

import android.content.DialogInterface
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

class MuteOptionClickListener(private val options: Array<MuteNotificationOptions>, private val profile: ProfileFragment) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, position: Int) {
        // Positions outside the options array, such as negative dialog button codes, give null and
        // are ignored.
        val option = options.getOrNull(position) ?: return
        profile.viewModel().muteNotifications(true, option)
    }
}
