package se.velrivik.pitch.utils

import app.config.AppSettings

/**
 * The settings of the flavor this app is built for, grouped as the screens read them. Each
 * member reads [AppFlavor] on every call.
 */
object FlavorConfig {

    @JvmField
    val DEFAULT: AppSettings = AppFlavor

    @JvmField
    val current: FlavorConfig = this

    fun features(): AppSettings.Features = AppFlavor.features

    fun getFeatures(): AppSettings.Features = features()

    fun featureConfig(): AppSettings.Features = features()

    fun feedConfig(): AppSettings.FeedSettings = AppFlavor.feedSettings

    fun getAdSettings(): AppSettings.AdSettings = AppFlavor.adSettings

    fun ads(): AppSettings.Ads = getAdSettings()

    fun getUrls(): AppSettings.SettingsUrls = AppFlavor.settingsUrls

    fun getState(): AppSettings.SettingsFlags = AppFlavor.settingsFlags

    fun getRoles(): AppSettings.AccountSettings = AppFlavor.accountSettings
}
