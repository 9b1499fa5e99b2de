// z2: androidx.core's NotificationManagerCompat under a shortened name; a tells whether notifications are enabled.
package z2

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class z_2(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun a(): Boolean = manager.areNotificationsEnabled()
}
