package net

import android.content.Context
import android.content.SharedPreferences

/** The private preferences that hold the user's credentials, with whether they are stored encrypted. */
class NetworkClient(
    val context: Context,
    val preferences: SharedPreferences,
    val isEncrypted: Boolean
)
