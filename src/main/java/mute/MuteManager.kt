package mute

import android.content.Context
import app.feed.AuthRepository
import app.prefs.AppPreferences
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.ui.ForzaApplication

/**
 * The user's notification switch: the flag kept on the device (AppPreferences.muted) and the
 * backend's notification settings (user/mute_notifications, through the user repository).
 */
class MuteManager private constructor(private val context: Context) {

    /** The backend's notification settings of the signed-in user. */
    fun settingsRepository(): NotificationSettingsRepository =
        NotificationSettingsRepository(ForzaApplication.fromContext(context).component.userRepository())

    /** Stores the switch on the device. */
    fun setMuted(muted: Boolean) {
        AppPreferences.getInstance(context).muted = muted
    }

    companion object {
        @Volatile
        private var instance: MuteManager? = null

        @JvmStatic
        fun getInstance(context: Context): MuteManager =
            instance ?: synchronized(this) {
                instance ?: MuteManager(context.applicationContext).also { instance = it }
            }
    }
}

/** Sends the notification settings (mute, the mute's duration, whether it lasts) and reloads the user. */
class NotificationSettingsRepository(private val users: AuthRepository) {

    fun updateNotificationSettings(mute: Boolean, options: MuteNotificationOptions?, persistent: Boolean) =
        users.muteNotifications(mute, options, persistent)
}
