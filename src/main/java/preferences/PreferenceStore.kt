package preferences

import android.content.SharedPreferences
import prefs.PreferenceHolder

/** Values kept in shared preferences, each a [Preference] that can be read and followed. */
class PreferenceStore(val sharedPreferences: SharedPreferences) : PreferenceHolder {

    override val prefs: SharedPreferences get() = sharedPreferences

    /** One stored value under [key]; [default] until one is stored. */
    class Preference(private val store: PreferenceStore, val key: String, private val default: Any) {
        val value: Any get() = store.sharedPreferences.all[key] ?: default
    }
}
