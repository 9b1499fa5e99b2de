/*
 * Lists the app's notification channels, each with the id the system registers it under and string
 * resources for the name and description the user sees; init registers all of them.
 */
package onboarding

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import se.velrivik.pitch.juarez.R

/**
 * The app's notification channels. A push names its channel by this enum's name in "event_type";
 * DEFAULT takes the rest.
 */
enum class SettingType(
    val channelId: String,
    @StringRes val channelName: Int,
    @StringRes val channelDescription: Int
) {
    /**
     * The ids are what the system stores, so renaming one registers a new channel and leaves the
     * old one, with the user's settings for it, in place.
     */
    DEFAULT("default", R.string.notification_channel_default, R.string.notification_channel_default_description),
    MATCH("match", R.string.notification_channel_match, R.string.notification_channel_match_description),
    NEW_MATCH("new_match", R.string.notification_channel_new_match, R.string.notification_channel_new_match_description),
    NEW_LIVESTREAM("new_livestream", R.string.notification_channel_new_livestream, R.string.notification_channel_new_livestream_description),
    NEW_LIVESTREAM_LANDSCAPE("new_livestream_landscape", R.string.notification_channel_new_livestream_landscape, R.string.notification_channel_new_livestream_landscape_description),
    NEW_VIDEO("new_video", R.string.notification_channel_new_video, R.string.notification_channel_new_video_description),
    NEW_ARTICLE("new_article", R.string.notification_channel_new_article, R.string.notification_channel_new_article_description),
    SEND_ME_ANYTHING("send_me_anything", R.string.notification_channel_send_me_anything, R.string.notification_channel_send_me_anything_description);

    companion object {
        /** Creates every channel with the system, at start (Android 8 and later). */
        @JvmStatic
        fun init(context: Context) {
            // Notification channels exist only from API 26 (O), so older systems have nothing to
            // create.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val manager = NotificationManagerCompat.from(context)
            // All eight entries are created in one call; creating a channel that already exists
            // only updates its name and description, so running this at each start is harmless.
            manager.createNotificationChannelsCompat(values().map {
                // Every channel starts at default importance; once created, the user's own
                // importance setting wins over this value.
                NotificationChannelCompat.Builder(it.channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(it.channelName))
                    .setDescription(context.getString(it.channelDescription))
                    .build()
            })
        }
    }
}
