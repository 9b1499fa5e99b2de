/*
 * Everything createIntent and show need. A negative entityId leaves out the entity path segment,
 * and queryParams become URI query pairs in order.
 */
package app.notifications

import android.graphics.Bitmap
import se.velrivik.pitch.model.entities.response.Type

class MainActivityNotificationParams(
    val title: String?,
    val body: String?,
    val channelId: String,
    val notificationId: Int,
    val type: Type?,
    val resourceId: Long?,
    val entityId: Long,
    val premium: Boolean,
    val image: Bitmap?,
    val teamSlug: String?,
    vararg val queryParams: Pair<String, String>,
) : NotificationParams
