package localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app's chosen language (saved as "key_default_language" in "pref_language") to
 * contexts, so resources read through them follow it rather than the system locale.
 */
object ImageBaseBinding {

    private const val PREFS = "pref_language"
    private const val KEY_DEFAULT_LANGUAGE = "key_default_language"

    private fun savedLocale(context: Context): Locale? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_DEFAULT_LANGUAGE, null)
            ?.let { Locale.forLanguageTag(it.replace('_', '-')) }

    /** Makes the saved language the default and returns a context whose resources use it. */
    fun applyLocalization(context: Context): Context {
        val locale = savedLocale(context) ?: return context
        Locale.setDefault(locale)
        return localized(context, locale)
    }

    /** Returns a context whose resources use the saved language. */
    fun localizedContext(context: Context): Context {
        val locale = savedLocale(context) ?: return context
        if (context.resources.configuration.locales[0] == locale) return context
        return localized(context, locale)
    }

    private fun localized(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
