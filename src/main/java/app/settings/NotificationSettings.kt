/*
 * Keeps a single on/off switch for the shop's notifications in a private preferences file, reached
 * through one shared instance that the first caller creates.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

/** Whether the fan gets the shop's notifications, kept in its own shared preferences file. */
class NotificationSettings private constructor(private val preferences: SharedPreferences) {

    fun setNotificationsEnabled(enabled: Boolean) {
        // apply() saves to disk in the background, so this returns before the write finishes.
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply()
    }

    companion object {
        private const val FILE_NAME = "notification_settings"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"

        @Volatile
        private var instance: NotificationSettings? = null

        /**
         * Double-checked: the volatile read skips the lock once an instance exists, and the second
         * check under the lock stops two threads from each building one; the application context
         * is used so no activity is held.
         */
        fun getInstance(context: Context): NotificationSettings =
            instance ?: synchronized(this) {
                instance ?: NotificationSettings(
                    context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
