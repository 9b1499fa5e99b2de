package se.velrivik.pitch.utils

import android.content.Context
import java.util.Locale

/** The app utilities that callers reach through an AppUtils object. */
object AppUtils {

    /** The locale the app shows its texts in. */
    @JvmStatic
    fun getAppLocale(context: Context): Locale = context.getAppLocale()
}
