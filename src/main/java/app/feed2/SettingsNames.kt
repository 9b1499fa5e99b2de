package app.feed2

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import se.velrivik.pitch.model.CurrentUser

/**
 * The sign-in settings that the settings screen shows: whether the user has made a PIN
 * ([isPro]: PIN holders may change it and turn biometric login on), whether biometric login is on
 * ([isLoggedIn]), and the user's name, each a stored value that can be observed.
 */
class SignInSettings private constructor(preferences: SharedPreferences) {

    class Setting<T : Any>(
        private val preferences: SharedPreferences,
        private val key: String,
        private val read: (SharedPreferences) -> T,
        private val write: (SharedPreferences.Editor, T) -> Unit,
    ) {
        var value: T
            get() = read(preferences)
            set(value) {
                preferences.edit().also { write(it, value) }.apply()
            }

        /** The value now and after each change. */
        fun asObservable(): Observable<T> = Observable.create { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == key) emitter.onNext(value)
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.onNext(value)
        }

        /** The value while observed: it follows each change. */
        fun asLiveData(): LiveData<T> = object : LiveData<T>() {
            private var subscription: io.reactivex.disposables.Disposable? = null

            override fun onActive() {
                subscription = asObservable().subscribe { postValue(it) }
            }

            override fun onInactive() {
                subscription?.dispose()
            }
        }
    }

    val isPro: Setting<Boolean> =
        Setting(preferences, KEY_HAS_PIN, { it.getBoolean(KEY_HAS_PIN, false) }, { editor, value -> editor.putBoolean(KEY_HAS_PIN, value) })

    val isLoggedIn: Setting<Boolean> =
        Setting(preferences, KEY_USE_BIOMETRIC, { it.getBoolean(KEY_USE_BIOMETRIC, false) }, { editor, value -> editor.putBoolean(KEY_USE_BIOMETRIC, value) })

    val userName: Setting<String> =
        Setting(preferences, KEY_USER_NAME, { it.getString(KEY_USER_NAME, null) ?: CurrentUser.getCurrentUser()?.fullName.orEmpty() }, { editor, value -> editor.putString(KEY_USER_NAME, value) })

    /** Biometric login's switch, as the biometric repository and the settings' actions read it. */
    fun useBiometric(): Setting<Boolean> = isLoggedIn

    companion object {
        private const val FILE_NAME = "sign_in_settings"
        private const val KEY_HAS_PIN = "has_pin"
        private const val KEY_USE_BIOMETRIC = "use_biometric"
        private const val KEY_USER_NAME = "user_name"

        @Volatile private var instance: SignInSettings? = null

        @JvmStatic
        fun getInstance(context: Context): SignInSettings =
            instance ?: synchronized(this) {
                instance ?: SignInSettings(context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)).also { instance = it }
            }
    }
}

/** Whether the user may guard the account with a PIN: only a confirmed account has one to guard. */
class AuthSettings(val isPinAvailable: Boolean)

/** The sign-in settings, as the settings screen's view model reads them. */
val MatchViewModel.settings: SignInSettings get() = SignInSettings.getInstance(context)

