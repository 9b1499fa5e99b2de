package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** What is stored about the signed-in user, in its own shared preferences file; cleared at logout. */
class UserPreferences private constructor(val sharedPreferences: SharedPreferences) {

    /** The id of the user these values belong to, empty when none is stored. */
    fun storedUserId(): AppPreferences.Preference<String> =
        AppPreferences.Preference(sharedPreferences, KEY_USER_ID, { it.getString(KEY_USER_ID, null).orEmpty() }, { editor, value -> editor.putString(KEY_USER_ID, value) })

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val FILE_NAME = "user_preferences"
        private const val KEY_USER_ID = "user_id"

        @Volatile
        private var instance: UserPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): UserPreferences =
            instance ?: synchronized(this) {
                instance ?: UserPreferences(context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)).also { instance = it }
            }
    }
}
