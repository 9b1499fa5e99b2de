/*
 * Turns a push message into a system notification that opens MainActivity at a screen given by a
 * "navigate" URI. parse picks the channel from event_type, corrects the resource type for some
 * special events, and derives the notification id, query parameters and entity id. createIntent
 * builds the URI intent only while that channel is enabled. show posts the notification on the
 * same channel, as the deep-link handler does.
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
import com.google.gson.Gson
import kotlin.random.Random
import onboarding.SettingType
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.BitmapLoader
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.withPendingIntentFlags
import tracking.AnalyticsModule

class MainActivityNotificationHandler(private val context: Context) : NotificationHandler<MainActivityNotificationParams> {

    override fun parse(message: RemoteMessage): MainActivityNotificationParams {
        // A missing or unparsable event_type makes Gson return null or throw. Either way the
        // failure is logged and the channel falls back to DEFAULT.
        val channelType = runCatching {
            Gson().fromJson(message.data["event_type"], SettingType::class.java)!!
        }.onFailure {
            getClassTag().silentLogger.error("Couldn't get notification channel: $it", it)
        }.getOrDefault(SettingType.DEFAULT)
        // An unparsable resource_type becomes null without any log, and createIntent then adds no
        // navigation data.
        val type: Type? = runCatching {
            Gson().fromJson(
                message.data["resource_type"],
                Type::class.java
            )
        }.getOrNull()
        val isLive = type == Type.LIVESTREAM && message.data["event_type"] == "new_livestream_landscape"
        // Only the first matching branch applies. For example, event_type
        // "starting11_leaderboard_position_update" gives STARTING_11_LEADERBOARDS whatever
        // resource_type says.
        val correctedTypeOfType = when {
            isLive -> Type.HORIZONTAL_LIVE
            // Any event_type that contains "man_of_the_match" counts, as long as the type is POLL.
            type == Type.POLL && "man_of_the_match" in message.data["event_type"].orEmpty() -> Type.MAN_OF_THE_MATCH
            message.data["event_type"] == "starting11_leaderboard_position_update" -> Type.STARTING_11_LEADERBOARDS
            message.data["event_type"] == "score_predictor_results_revealed" -> Type.SCORE_PREDICTOR_REVEALED
            else -> type
        }
        val resourceId: Long? = message.data["resource_id"]?.toLongOrNull()

        // toInt keeps only the low 32 bits of the resource id. A missing id gives a random number.
        val notificationNumberInChannel =
            resourceId?.toInt() ?: Random.nextInt()
        // For example, channel ordinal 2 with resource id 5 gives (2 shl 16) xor 5 = 131077. The
        // same channel and resource always give the same id, so a newer message replaces the older
        // notification.
        val notificationId =
            (channelType.ordinal shl 16) xor notificationNumberInChannel
        val positionDelta = message.data["position_delta"].toString()

        // Logs the whole data map at debug level.
        getClassTag().silentLogger.debug("Remote message: channel=$channelType notId=$notificationId data=${message.data}")

        val params = mutableListOf<Pair<String, String>>()
        // Live landscape streams get isLive=true and videos get isLive=false. Both leaderboard and
        // score-predictor events carry the position_delta value, under different keys.
        if (isLive) {
            params.add(Pair("isLive", "true"))
        } else {
            if (correctedTypeOfType == Type.VIDEO) {
                params.add(Pair("isLive", "false"))
            } else if (message.data["event_type"] == "starting11_leaderboard_position_update") {
                params.add(Pair("position_delta", positionDelta))
            } else if (message.data["event_type"] == "score_predictor_results_revealed") {
                params.add(Pair("position", positionDelta))
            }
        }
        // photo_url is added for every type, after any type-specific parameter.
        message.data["photo_url"]?.let { params.add(Pair("photo_url", it)) }

        val image = message.data["image"]
        return MainActivityNotificationParams(
            title = message.data["title"],
            body = message.data["body"] ?: "",
            channelId = channelType.channelId,
            type = correctedTypeOfType,
            resourceId = resourceId,
            notificationId = notificationId,
            image = image?.let { BitmapLoader.loadBitmap(it) },
            queryParams = *params.toTypedArray(),
            premium = message.data["premium"]?.toBoolean() == true,
            teamSlug = message.data["team_slug"],
            entityId = when (correctedTypeOfType) {
                // -1 means no entity, and createIntent then leaves out the second path segment.
                Type.STORY, Type.HORIZONTAL_LIVE -> message.data["story_item_id"]?.toLongOrNull() ?: -1
                Type.MAN_OF_THE_MATCH -> message.data["poll_id"]?.toLongOrNull() ?: -1
                else -> -1
            },
        )
    }

    override fun createIntent(params: MainActivityNotificationParams): Intent? {
        // A disabled channel yields null, so show posts nothing.
        return if (!NotificationChannelManager.getInstance(context).isChannelEnabled(params.channelId)) {
            null
        } else {
            Intent(context, MainActivity::class.java).apply {
                // With a null type the intent only targets MainActivity, with no flags, URI or
                // extras.
                if (params.type != null) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Together with NEW_TASK, this starts MainActivity in a new task and clears
                    // any existing one.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    setPackage(context.packageName)
                    data = Uri.Builder()
                        .scheme("navigate")
                        .authority(params.type.name)
                        .appendPath(params.resourceId.toString())
                        .apply {
                            if (params.entityId >= 0) appendPath(params.entityId.toString())
                            params.queryParams.forEach { p -> appendQueryParameter(p.first, p.second) }
                        }
                        .build()
                    putExtra("premium", params.premium)
                    putExtra("team_slug", params.teamSlug)
                }
            }
        }
    }

    override fun show(params: MainActivityNotificationParams, intent: Intent?) {
        if (intent == null) return

        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        // Posts on the channel parsed from event_type, the same one createIntent checked.
        val mBuilder = NotificationCompat.Builder(context, params.channelId).apply {
            setAutoCancel(true)
            // Without a title, the body is shown as the title
            if (params.title.isNullOrBlank() && !params.body.isNullOrBlank()) {
                setContentTitle(params.body)
            } else {
                setContentTitle(params.title)
                setContentText(params.body)
            }
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // drawable resource of the small notification icon
            setSmallIcon(2131231635)
            setColor(ContextCompat.getColor(context, R.color.colorMain))
            setContentIntent(pendingIntent)
            if (params.image != null) {
                setStyle(NotificationCompat.BigPictureStyle().run { bigPicture(params.image) })
            }
        }

        val notificationManager = NotificationManagerCompat.from(context)

        val analyticsModule: AnalyticsModule = AnalyticsModuleImpl()
        // Runs before the permission check, so it happens even when the notification is not
        // posted.
        analyticsModule.initNotification(u_2.context)

        // Below Android 13 the notification is always posted. From 13 on, it needs
        // POST_NOTIFICATIONS.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(params.notificationId, mBuilder.build())
        }
    }
}
