package app.repository

import android.content.Context
import android.content.SharedPreferences
import se.velrivik.pitch.model.entities.EnrollBiometricPromptState

/** The sign-in choices stored on this device for the signed-in account: whether biometric login may be offered again. */
class OnlineRepository private constructor(private val preferences: SharedPreferences) {

    /** The stored answer to the biometric enrollment prompt. */
    class PromptState(private val preferences: SharedPreferences) {
        var value: EnrollBiometricPromptState
            get() = preferences.getString(KEY_ENROLL_PROMPT, null)
                ?.let { name -> EnrollBiometricPromptState.values().firstOrNull { it.name == name } }
                ?: EnrollBiometricPromptState.ASK
            set(value) {
                preferences.edit().putString(KEY_ENROLL_PROMPT, value.name).apply()
            }
    }

    fun enrollPromptState(): PromptState = PromptState(preferences)

    companion object {
        private const val FILE_NAME = "online_repository"
        private const val KEY_ENROLL_PROMPT = "enroll_biometric_prompt"

        /** The repository of the app's preferences, opened on first use. */
        @JvmStatic
        fun provide(context: Context): Lazy<OnlineRepository> = lazy {
            OnlineRepository(context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))
        }
    }
}
