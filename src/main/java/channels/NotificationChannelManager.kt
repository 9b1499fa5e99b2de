package channels

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/** Answers whether the user lets the app's notifications through a channel. */
class NotificationChannelManager private constructor(context: Context) {

    private val manager = NotificationManagerCompat.from(context.applicationContext)

    /** False when notifications are off for the app, or the channel is missing or turned off. */
    fun isChannelEnabled(channelId: String): Boolean {
        if (!manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val channel = manager.getNotificationChannelCompat(channelId) ?: return false
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }

    companion object {
        @Volatile
        private var instance: NotificationChannelManager? = null

        @JvmStatic
        fun getInstance(context: Context): NotificationChannelManager =
            instance ?: synchronized(this) {
                instance ?: NotificationChannelManager(context).also { instance = it }
            }
    }
}
