package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The system's notification setting for this app. */
class NotificationSettings(private val context: Context) {

    /** Whether the system lets the app post notifications (off when the user blocked them or, from API 33, never granted them). */
    fun areEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
