/*
 * Stores the language in the properties model and reads it back from there, falling back to the
 * device language source while the model holds no language.
 */
package app.language

import com.onesignal.user.internal.properties.b_2
import languages.LanguageContext

class DeviceLanguageStore(
    private val _propertiesModelStore: b_2
) : LanguageContext {
    private var deviceLanguageProvider: DeviceLanguageSource = DeviceLanguageSource()

    override fun getLanguage(): String {
        return _propertiesModelStore.model.language ?: deviceLanguageProvider.getLanguage()
    }

    override fun setLanguage(value: String) {
        // Setting writes only to the model and leaves the device source untouched.
        _propertiesModelStore.model.language = value
    }
}
