package store

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's local key-value store, one for the process; clear() empties it (account removal).
 */
class LocalStore private constructor(private val preferences: SharedPreferences) {

    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        @Volatile
        private var instance: LocalStore? = null

        @JvmStatic
        fun getInstance(context: Context): LocalStore =
            instance ?: synchronized(this) {
                instance ?: LocalStore(
                    context.applicationContext.getSharedPreferences("local_store", Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
