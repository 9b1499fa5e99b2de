package app.settings

import android.content.Context
import prefs.ShopPreferences
import se.velrivik.pitch.model.entities.shop.CustomizationStep

/** The shop's stored state (prefs.ShopPreferences) under the names the shop's view model reads it by. */
class SettingsRepository private constructor(private val preferences: ShopPreferences) {

    /** Whether the fan is signed in to the shop. */
    val signedIn: ShopPreferences.Preference<Boolean> get() = preferences.loggedIn

    /** How far the fan has come in customizing a product's inscription. */
    val userStatus: ShopPreferences.Preference<CustomizationStep> get() = preferences.customizationStep

    companion object {
        fun getInstance(context: Context): SettingsRepository = SettingsRepository(ShopPreferences.getInstance(context))
    }
}
