package prefs

import android.content.SharedPreferences

/** The private preferences that could be opened, and whether they are the encrypted ones. */
data class PreferencesResult(val preferences: SharedPreferences?, val isEncrypted: Boolean)
