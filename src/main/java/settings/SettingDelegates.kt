package settings

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** The stored settings of [Settings] and the delegates that hand them out. */
object SettingDelegates {

    /** A yes/no setting stored under [key] ([default] until it is set). */
    class BooleanSetting(
        private val preferences: SharedPreferences,
        private val key: String,
        private val default: Boolean,
    ) {
        var value: Boolean
            get() = preferences.getBoolean(key, default)
            set(value) {
                preferences.edit().putBoolean(key, value).apply()
            }
    }

    /** Hands out one setting as a delegated property of [Settings]. */
    class SettingDelegate<T>(private val setting: T) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = setting
    }
}
