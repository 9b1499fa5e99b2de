package app.prefs

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable

/** The app's own stored settings and counters, in their own shared preferences file. */
class AppPreferences private constructor(private val preferences: SharedPreferences) {

    /** One stored value; [observe] emits it now and again after each change. */
    class Preference<T : Any>(
        private val preferences: SharedPreferences,
        private val key: String,
        private val read: (SharedPreferences) -> T,
        private val write: (SharedPreferences.Editor, T) -> Unit
    ) {
        var value: T
            get() = read(preferences)
            set(value) {
                preferences.edit().also { write(it, value) }.apply()
            }

        @JvmName("store")
        fun setValue(value: T) {
            this.value = value
        }

        fun set(value: T) {
            this.value = value
        }

        fun delete() {
            preferences.edit().remove(key).apply()
        }

        fun observe(): Observable<T> = Observable.create { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == key) emitter.onNext(value)
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.onNext(value)
        }
    }

    /** How many times the feed has started since the last review prompt. */
    val feedStartCount: Preference<Int> =
        Preference(preferences, KEY_FEED_START_COUNT, { it.getInt(KEY_FEED_START_COUNT, 0) }, { editor, value -> editor.putInt(KEY_FEED_START_COUNT, value) })

    val commentsHintShown: Preference<Boolean> =
        Preference(preferences, KEY_COMMENTS_HINT_SHOWN, { it.getBoolean(KEY_COMMENTS_HINT_SHOWN, false) }, { editor, value -> editor.putBoolean(KEY_COMMENTS_HINT_SHOWN, value) })

    /** The invite code a link brought, empty when none. */
    val inviteCode: Preference<String> =
        Preference(preferences, KEY_INVITE_CODE, { it.getString(KEY_INVITE_CODE, null).orEmpty() }, { editor, value -> editor.putString(KEY_INVITE_CODE, value) })

    /** Whether the user skipped onboarding. */
    val skippedOnboarding: Preference<Boolean> =
        Preference(preferences, KEY_SKIPPED_ONBOARDING, { it.getBoolean(KEY_SKIPPED_ONBOARDING, false) }, { editor, value -> editor.putBoolean(KEY_SKIPPED_ONBOARDING, value) })

    /** Whether an unconfirmed user that skipped onboarding may use the app (where skipping is allowed). */
    val unconfirmedAccessEnabled: Preference<Boolean> get() = skippedOnboarding

    /** A pass that lets an unconfirmed user through the next start once; cleared when the start proceeds. */
    val allowUnconfirmedOnce: Preference<Boolean> =
        Preference(preferences, KEY_ALLOW_UNCONFIRMED_ONCE, { it.getBoolean(KEY_ALLOW_UNCONFIRMED_ONCE, false) }, { editor, value -> editor.putBoolean(KEY_ALLOW_UNCONFIRMED_ONCE, value) })

    /** The onboarding type of the user (OnboardingType.textValue), "default" until another is stored. */
    val onboardingType: Preference<String> =
        Preference(preferences, KEY_ONBOARDING_TYPE, { it.getString(KEY_ONBOARDING_TYPE, null) ?: "default" }, { editor, value -> editor.putString(KEY_ONBOARDING_TYPE, value) })

    /** Whether the user's notifications are on (the profile's mute switch, shown before the backend answers). */
    var muted: Boolean
        get() = preferences.getBoolean(KEY_MUTED, false)
        set(value) {
            preferences.edit().putBoolean(KEY_MUTED, value).apply()
        }

    /** Whether the user asked for the app's notifications. */
    fun hasNotificationsEnabled(): Boolean = preferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, false)

    /** The same setting as a property, as the profile stores it from the user's mute flag. */
    var notificationsEnabled: Boolean
        get() = hasNotificationsEnabled()
        set(value) {
            preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, value).apply()
        }

    /** Whether the profile's loyalty-card hint may still show; dismissing it turns this off. */
    val isTooltipEnabled: Preference<Boolean> =
        Preference(preferences, KEY_TOOLTIP_ENABLED, { it.getBoolean(KEY_TOOLTIP_ENABLED, true) }, { editor, value -> editor.putBoolean(KEY_TOOLTIP_ENABLED, value) })

    /** [isTooltipEnabled], under the name the hint's dismiss action resets it by. */
    val storedFlag: Preference<Boolean> get() = isTooltipEnabled

    fun enableNotifications() {
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, true).apply()
    }

    companion object {
        private const val FILE_NAME = "app_preferences"
        private const val KEY_FEED_START_COUNT = "feed_start_count"
        private const val KEY_COMMENTS_HINT_SHOWN = "comments_hint_shown"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val KEY_INVITE_CODE = "invite_code"
        private const val KEY_SKIPPED_ONBOARDING = "skipped_onboarding"
        private const val KEY_ONBOARDING_TYPE = "onboarding_type"
        private const val KEY_MUTED = "muted"
        private const val KEY_TOOLTIP_ENABLED = "loyalty_tooltip_enabled"
        private const val KEY_ALLOW_UNCONFIRMED_ONCE = "allow_unconfirmed_once"

        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): AppPreferences =
            instance ?: synchronized(this) {
                instance ?: AppPreferences(context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)).also { instance = it }
            }
    }
}
