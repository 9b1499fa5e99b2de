// app.language.DeviceLanguageSource: OneSignal's device language provider (com.onesignal.core.internal.language.impl.LanguageProviderDevice, internal to the SDK) under the name the code gives it, as the SDK reads the language.
package app.language

import java.util.Locale

class DeviceLanguageSource {
    /** The device's language code; the old Hebrew, Indonesian and Yiddish codes are given their current form, Chinese its country. */
    fun getLanguage(): String {
        val language = Locale.getDefault().language
        return when (language) {
            "iw" -> "he"
            "in" -> "id"
            "ji" -> "yi"
            "zh" -> language + "-" + Locale.getDefault().country
            else -> language
        }
    }
}
