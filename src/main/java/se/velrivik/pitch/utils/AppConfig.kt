package se.velrivik.pitch.utils

import app.config.AppSettings
import app.config.DeviceIdType

/**
 * The app's configuration as the feed, match, shop and profile code reads it: the flavor's
 * settings ([AppFlavor]) and the switches derived from them.
 */
object AppConfig : AppSettings by AppFlavor {

    @JvmField
    val DEFAULT: AppConfig = this

    /** The running configuration; this app is built for one flavor only. */
    fun current(): AppConfig = this

    /** The shop's currency, as the purchases are reported in. */
    fun currencyCode(): String = JuarezFlavor.config.shopCurrency

    /** The shop, billing and loyalty switches. */
    val state: AppSettings.Config get() = JuarezFlavor.config

    fun clubName(): String = appName

    fun apiVariant(): String = JuarezFlavor.apiVariant

    fun currentVariant(): String = JuarezFlavor.apiVariant

    fun features(): AppSettings.Features = features

    fun featureConfig(): AppSettings.Features = features

    fun shopLinks(): JuarezFlavor.ShopLinks = JuarezFlavor.shopLinks()

    /** The shop's links, as the shop login screen reads them. */
    val shop: JuarezFlavor.ShopLinks get() = shopLinks()

    class StoreConfig(private val urls: AppSettings.SettingsUrls) {
        fun storeUrl(): String = urls.storeUrl
    }

    fun storeConfig() = StoreConfig(settingsUrls)

    class LoginOptions(val socialAccountsEnabled: Boolean)

    /** Social accounts (Facebook) can be linked where the flavor has Facebook login. */
    fun loginOptions() = LoginOptions(socialAccountsEnabled = facebookSettings.enabled)

    class LegalDocuments(private val urls: JuarezFlavor.LegalUrls) {
        fun privacyPolicy(): String = urls.privacyPolicyUrl
        fun termsOfUse(): String = urls.termsOfServiceUrl
    }

    fun legalDocuments() = LegalDocuments(JuarezFlavor.legalUrls)

    /** The match page's tabs and the feed's extras that the flavor switches on. */
    class MatchFeatures(
        val webViewEnabled: Boolean,
        val oddsEnabled: Boolean,
        val eventsEnabled: Boolean,
        val adsEnabled: Boolean,
        val predictorEnabled: Boolean,
    )

    fun appSettings() = MatchFeatures(
        webViewEnabled = JuarezFlavor.matchSettings().selectWebViewTab(),
        oddsEnabled = false,
        eventsEnabled = true,
        adsEnabled = features.adsEnabled,
        predictorEnabled = true,
    )

    /** Whether the flavor has the score predictor (the match page's predictor switch). */
    val scorePredictorEnabled: Boolean get() = appSettings().predictorEnabled

    class UserIdConfig(val deviceIdType: DeviceIdType)

    fun userIdConfig() = UserIdConfig(DeviceIdType.DEFAULT)

    class UserDataConfig(val enabled: Boolean)

    /** Whether the user's profile data goes to the support chat with the sign-in. */
    fun userDataConfig() = UserDataConfig(enabled = false)

    class StreamAmgConfig(val enabled: Boolean)

    fun streamAmgConfig() = StreamAmgConfig(enabled = false)

    class VideoConfig(val youtubeEnabled: Boolean, val matchVideosEnabled: Boolean)

    fun videoConfig() = VideoConfig(youtubeEnabled = true, matchVideosEnabled = true)

    /** The locale the flavor forces on the app; null keeps the device's. */
    fun forcedLocale(): java.util.Locale? = JuarezFlavor.overrideLocale()

    class Access(val mode: config.AccessMode)

    /** Who may use the app; this flavor is open to everyone. */
    fun access() = Access(config.AccessMode.OPEN)

    class SupportChat(val enabled: Boolean)

    /** The support chat (messaging login for confirmed users); off in this flavor. */
    fun supportChat(): SupportChat? = SupportChat(enabled = false)

    /** The starting eleven's player slots; this flavor does not mark the slot picked next. */
    fun getPlayerSettings(): AppSettings.PlayerSettings? = AppSettings.PlayerSettings()

    /** The premium pager's remote settings ([JuarezFlavor.remoteConfig]): [gifEnabled] shows a benefit's GIF instead of its image. */
    data class SubscriptionBenefitsConfig(
        @com.google.gson.annotations.SerializedName("gif_enabled") val gifEnabled: Boolean = false
    )

    /** The name Java callers reach the configuration by. */
    object Companion {
        @JvmStatic
        fun getInstance(): AppConfig = AppConfig
    }
}
