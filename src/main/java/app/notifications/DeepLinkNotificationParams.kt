/*
 * Values parse hands to show; notificationId keys the posted notification.
 */
package app.notifications

import android.graphics.Bitmap

class DeepLinkNotificationParams(
    val title: String?,
    val body: String?,
    val image: Bitmap?,
    val notificationId: Int,
    val deepLink: String?,
) : NotificationParams
