// n7: stand-in for the Localization library's activity delegate (com.akexorcist.localizationactivity), not served; shortened names.
package n7

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/** LanguageSetting: the chosen language kept in shared preferences; b reads it, c stores it. */
object a_2 {
    private const val PREFERENCES = "localization_preferences"
    private const val KEY_LANGUAGE = "language"

    @JvmStatic fun b(context: Context): Locale? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?.let { Locale.forLanguageTag(it) }

    @JvmStatic fun c(context: Context, locale: Locale) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
}

/** LocalizationUtility: b gives a context whose configuration carries the chosen language. */
object e_2 {
    @JvmStatic fun b(context: Context): Context {
        val locale = a_2.b(context) ?: return context
        val config = Configuration(context.resources.configuration)
        if (config.locales[0] == locale) return context
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}

/** OnLocaleChangedListener: j before the language changes, c after. */
interface f_2 {
    fun j()
    fun c()
}

/**
 * LocalizationActivityDelegate: a is set once the activity was recreated for a new language, b is the
 * language in use, c the listeners, d the activity.
 */
class c_2(@JvmField val d: Activity) {
    @JvmField var a = false
    @JvmField var b: Locale = Locale.getDefault()
    @JvmField val c = ArrayList<f_2>()

    /** Takes the device language as the chosen one. */
    fun a(activity: Activity) {
        b = Locale.getDefault()
        a_2.c(activity, b)
    }

    /** attachBaseContext: the base context with the chosen language. */
    fun c(context: Context): Context = e_2.b(context)

    /** getResources: resources whose configuration carries the chosen language. */
    fun b(resources: Resources): Resources {
        val locale = a_2.b(d) ?: return resources
        val config = resources.configuration
        if (config.locales[0] == locale) return resources
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }
}

/** After resume: recreates the activity when the chosen language changed, and tells the listeners. */
class b_2(private val delegate: c_2, private val context: Context) : Runnable {
    override fun run() {
        val chosen = a_2.b(context)
        if (chosen != null && chosen != delegate.b) {
            delegate.c.forEach { it.j() }
            delegate.b = chosen
            delegate.d.intent?.putExtra("activity_locale_changed", true)
            delegate.d.recreate()
        } else if (delegate.a) {
            delegate.a = false
            delegate.c.forEach { it.c() }
        }
    }
}
