/*
 * Turns a push message that carries a deep link into a system notification that opens that link.
 * parse loads the optional image through BitmapLoader and picks a random notification id.
 * createIntent returns a view intent for the link only while the default channel is enabled. show
 * wraps that intent in a PendingIntent, builds the notification on the default channel and posts
 * it only when notifications are allowed.
 */
package app.notifications

import analytics.AnalyticsModuleImpl
import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.u_2
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import channels.NotificationChannelManager
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import onboarding.SettingType
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BitmapLoader
import se.velrivik.pitch.utils.withPendingIntentFlags
import tracking.AnalyticsModule

class DeepLinkNotificationHandler(private val context: Context) : NotificationHandler<DeepLinkNotificationParams> {

    override fun parse(message: RemoteMessage): DeepLinkNotificationParams {
        val image = message.data["image"]?.let { BitmapLoader.loadBitmap(it) }
        val title = message.data["title"]
        val body = message.data["body"] ?: ""
        // A random id usually makes each message a separate notification instead of replacing an
        // earlier one.
        val notificationId = Random.nextInt()
        // Throws if deep_link is absent, so handle stops before createIntent or show runs.
        val deepLink = message.data["deep_link"]!!
        return DeepLinkNotificationParams(title, body, image, notificationId, deepLink)
    }

    override fun createIntent(params: DeepLinkNotificationParams): Intent? {
        // A disabled default channel yields null, and show then returns without posting anything.
        return if (!SettingType.DEFAULT.channelId.let {
                NotificationChannelManager.getInstance(context).isChannelEnabled(it)
            }) null
        else {
            Intent(Intent.ACTION_VIEW).setData(Uri.parse(params.deepLink))
        }
    }

    override fun show(params: DeepLinkNotificationParams, intent: Intent?) {
        if (intent == null) return

        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val mBuilder = NotificationCompat.Builder(context, SettingType.DEFAULT.channelId).apply {
            setAutoCancel(true)
            // Without a title, the body is shown as the title
            if (params.title.isNullOrBlank() && !params.body.isNullOrBlank()) {
                setContentTitle(params.body)
            } else {
                // When both title and body are blank, both are set as they are, possibly null.
                setContentTitle(params.title)
                setContentText(params.body)
            }
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // drawable resource of the small notification icon
            setSmallIcon(2131231635)
            setColor(ContextCompat.getColor(context, R.color.colorMain))
            setContentIntent(pendingIntent)
            if (params.image != null) {
                // The expanded notification shows the loaded bitmap as a large picture.
                setStyle(NotificationCompat.BigPictureStyle().run { bigPicture(params.image) })
            }
        }

        val notificationManager = NotificationManagerCompat.from(context)

        // The analytics call runs before the permission check, so it happens even when nothing
        // gets posted.
        val analyticsModule: AnalyticsModule = AnalyticsModuleImpl()
        analyticsModule.initNotification(u_2.context)

        // Below Android 13 no runtime permission is needed. From 13 on, the notification is
        // dropped silently unless POST_NOTIFICATIONS is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(params.notificationId, mBuilder.build())
        }
    }
}
