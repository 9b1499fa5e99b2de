// com.google.android.material.datepicker.h_2: a helper the shrinker placed in this package; d deletes the encrypted private preferences' file (Context.deleteSharedPreferences, API 24+).
package com.google.android.material.datepicker

import android.content.Context
import storage.EncryptedPreferencesBuilder

object h_2 {
    @JvmStatic
    fun d(context: Context): Boolean = context.deleteSharedPreferences(EncryptedPreferencesBuilder.FILE_NAME)
}
