/*
 * Keeps the shop's flags and the fan's customization step in one private preferences file, reached
 * through a single shared instance. Each field is a Preference whose read and write functions map
 * a value onto its keys, so every read goes to the file and every write is applied at once. Live
 * data from asList reads the value when it gets an observer and reads it again on each change of
 * the file, listening only while it is observed.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.model.entities.shop.CustomizationStep

/** The shop's stored state of the signed-in fan, kept in its own shared preferences file. */
class ShopPreferences private constructor(private val preferences: SharedPreferences) {

    /** One stored value; reading and writing go straight to the preferences file. */
    class Preference<T>(
        private val preferences: SharedPreferences,
        private val read: (SharedPreferences) -> T,
        private val write: (SharedPreferences.Editor, T) -> Unit
    ) {
        /**
         * Nothing is cached: every get reads the file, and set goes through apply(), so the new
         * value is readable at once while the disk write happens later.
         */
        var value: T
            get() = read(preferences)
            set(value) {
                preferences.edit().also { write(it, value) }.apply()
            }

        /** The stored value as live data ([asList]). */
        fun liveData(): LiveData<T> = asList()

        /** The stored value as live data: current when observed, updated on each change of the file. */
        fun asList(): LiveData<T> = object : LiveData<T>() {
            // The listener is kept in a field because shared preferences hold their listeners only
            // weakly. It ignores the key, so a write to any key posts a fresh read of this one,
            // even if that value is unchanged.
            private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> postValue(read(preferences)) }

            override fun onActive() {
                // The value is set before listening starts, so a new observer gets the stored
                // value at once.
                value = read(preferences)
                preferences.registerOnSharedPreferenceChangeListener(listener)
            }

            override fun onInactive() {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    private fun booleanPreference(key: String) =
        Preference(preferences, { it.getBoolean(key, false) }, { editor, value -> editor.putBoolean(key, value) })

    /**
     * Without by, these are Lazy holders, and callers read .value.
     */
    val userStatusState = lazy { booleanPreference(KEY_USER_STATUS) }

    val confirmedUserState = lazy { booleanPreference(KEY_LOGIN_REQUIRED) }

    val gssLoginState = lazy {
        Preference<GSSLoginState?>(
            preferences,
            {
                // The value is null only while the login key is absent. A missing real-user key
                // then reads as false.
                if (it.contains(KEY_GSS_LOGIN_REQUIRED)) {
                    GSSLoginState(it.getBoolean(KEY_GSS_LOGIN_REQUIRED, false), it.getBoolean(KEY_GSS_REAL_USER, false))
                } else {
                    null
                }
            },
            { editor, value ->
                if (value == null) {
                    // Removing both keys makes the next read return null again.
                    editor.remove(KEY_GSS_LOGIN_REQUIRED).remove(KEY_GSS_REAL_USER)
                } else {
                    editor.putBoolean(KEY_GSS_LOGIN_REQUIRED, value.loginRequired)
                        .putBoolean(KEY_GSS_REAL_USER, value.hasRealGsUser)
                }
            }
        )
    }

    val loginState: Preference<GSSLoginState?> get() = gssLoginState.value

    val loggedIn: Preference<Boolean> by lazy { booleanPreference(KEY_LOGGED_IN) }

    val unauthorizedState: Preference<Boolean> by lazy { booleanPreference(KEY_UNAUTHORIZED) }

    /** How far the fan has come in customizing a product's inscription. */
    val customizationStep: Preference<CustomizationStep> by lazy {
        Preference(
            preferences,
            { CustomizationStep.valueOf(it.getString(KEY_CUSTOMIZATION_STEP, null) ?: CustomizationStep.SUPPOSED.name) },
            { editor, value -> editor.putString(KEY_CUSTOMIZATION_STEP, value.name) }
        )
    }

    companion object {
        private const val FILE_NAME = "shop_preferences"
        private const val KEY_USER_STATUS = "user_status"
        private const val KEY_LOGIN_REQUIRED = "login_required"
        private const val KEY_GSS_LOGIN_REQUIRED = "gss_login_required"
        private const val KEY_GSS_REAL_USER = "gss_real_user"
        private const val KEY_LOGGED_IN = "logged_in"
        private const val KEY_UNAUTHORIZED = "unauthorized"
        private const val KEY_CUSTOMIZATION_STEP = "customization_step"

        @Volatile
        private var instance: ShopPreferences? = null

        fun getInstance(context: Context): ShopPreferences =
            instance ?: synchronized(this) {
                instance ?: ShopPreferences(
                    context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }

        /**
         * Returns the same shared instance as getInstance.
         */
        fun create(context: Context): ShopPreferences = getInstance(context)
    }
}
