package prefs

import android.content.SharedPreferences

/** Something that keeps its values in shared preferences; CancelAction unregisters listeners from them. */
interface PreferenceHolder {
    val prefs: SharedPreferences
}
