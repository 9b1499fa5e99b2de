package notifications

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.ObservableLiveData

/**
 * The notification channel settings: whether the system lets the app notify at all, and the
 * user's switch for each channel (kept in the app's preferences, on until turned off).
 */
class NotificationSettingsViewModel(app: Application) : BaseViewModel(app) {

    private val preferences = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val channels = HashMap<String?, Channel>()

    /** Whether the system lets the app's notifications through; read again each time it is observed. */
    val notificationsEnabled: ObservableLiveData<Boolean> = ObservableLiveData(
        Observable.fromCallable { NotificationManagerCompat.from(app).areNotificationsEnabled() },
        null,
        false
    )

    /** The user's switch for the channel [channelId]. */
    fun isChannelEnabled(channelId: String?): Boolean = preferences.getBoolean(key(channelId), true)

    /** The channel [channelId]'s switch; one object a channel. */
    fun getChannel(channelId: String?): Channel = synchronized(channels) {
        channels.getOrPut(channelId) { Channel(channelId) }
    }

    /** One channel's switch: [value] reads and stores it, [enabledLiveData] follows it. */
    inner class Channel(private val channelId: String?) {
        private val enabled = MutableLiveData(isChannelEnabled(channelId))

        var value: Boolean
            get() = isChannelEnabled(channelId)
            set(on) {
                preferences.edit().putBoolean(key(channelId), on).apply()
                enabled.postValue(on)
            }

        fun enabledLiveData(): LiveData<Boolean> = enabled
    }

    private fun key(channelId: String?) = "channel_enabled_$channelId"

    private companion object {
        const val PREFERENCES = "notification_channels"
    }
}
